package app.result;

import b.d.b.a.a.u.a_2;
import b.d.b.a.a.u.c_2;

import com.prirato.indiatourism.Quiz.MainActivity;

/**
 * Every outcome except b() calls openResultIfDone, so the quiz goes on whether the ad fails,
 * rewards or closes.
 */
public class MainActivityAdCallback extends c_2 {

    public final MainActivity activity;

    public MainActivityAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
        activity.openResultIfDone();
    }

    @Override
    public void a(a_2 reward) {
        activity.openResultIfDone();
    }

    @Override
    public void a() {
        // A fresh ad is requested before continuing, so the next request has one loading.
        activity.rewardedAd = activity.loadRewardedAd();
        activity.openResultIfDone();
    }

    @Override
    public void b() {
    }
}
