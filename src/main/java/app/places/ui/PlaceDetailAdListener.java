/*
 * Listener for PlaceDetailViewActivity's interstitial ad. Both a() and a(int) issue a new
 * AdRequest through interstitialAd.a_5, and a() then runs the action chosen by pendingAdAction.
 */
package app.places.ui;

import com.google.android.gms.ads.AdRequest;
import com.prirato.indiatourism.StatesList.PlaceDetailViewActivity;

public class PlaceDetailAdListener extends b.d.b.a.a.b_2 {
    public final PlaceDetailViewActivity activity;

    public PlaceDetailAdListener(PlaceDetailViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.interstitialAd.a_5.a(new AdRequest.Builder().a().a);
        // A value other than 0, 1 or 2 runs no action, but the new request above has already been
        // made.
        switch (activity.pendingAdAction) {
            case 0: //Open GoogleSearch
                activity.openGoogleSearch();
                break;
            case 1: //Open WebView
                activity.openWebView();
                break;
            case 2: //Open Map View
                activity.openMap();
                break;
        }
    }

    @Override
    public void a(int i) {
        activity.interstitialAd.a_5.a(new AdRequest.Builder().a().a);
    }

    @Override
    public void c() {
    }



    @Override
    public void d() {
    }

    @Override
    public void e() {
    }


    @Override
    public void m() {
    }
}
