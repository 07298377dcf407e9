package app.places.ui;

import com.prirato.indiatourism.StatesList.PlaceDetailViewActivity;

/**
 * Every rewarded-ad outcome here ends by launching navigation once, so the user is never left
 * blocked by the ad: when the ad closes, with or without the reward, or when it fails to show.
 */
public class PlaceDetailAdCallback extends b.d.b.a.a.u.c_2 {

    public final PlaceDetailViewActivity activity;

    public PlaceDetailAdCallback(PlaceDetailViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty: navigation does not depend on the reward being earned.
     */
    @Override
    public void a(b.d.b.a.a.u.a_2 rewardItem) {
    }

    @Override
    public void a() {
        PlaceDetailViewActivity.launchNavigationAfterAd(this.activity);
        // Loads a fresh rewarded ad, since each loaded one is replaced here after it closes.
        activity.rewardedAd = activity.loadRewardedAd();
    }

    @Override
    public void a(int i) {
        // A failed show also launches navigation, but loads no replacement ad, unlike the close
        // path.
        PlaceDetailViewActivity.launchNavigationAfterAd(this.activity);
    }

    @Override
    public void b() {
    }
}
