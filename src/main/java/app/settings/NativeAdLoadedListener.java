/*
 * Handles each native ad the loader delivers. It calls a() on the ad the fragment held before,
 * stores the new ad in the fragment's nativeAd field, and then shows it. To show it, it inflates
 * the ad layout, fills it through the fragment's populateNativeAdView and puts it into the
 * fl_adplaceholder frame. It depends on the fragment's rootView being set before any ad arrives.
 */
package app.settings;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.prirato.indiatourism.R;

public class NativeAdLoadedListener implements b.d.b.a.a.n.j.b_2 {
    public final SettingsFragment fragment;

    public NativeAdLoadedListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b.d.b.a.a.n.j nativeAd) {
        if (fragment.nativeAd != null) {
            // The previous ad is handled before the field is overwritten, because after that it
            // can no longer be reached.
            fragment.nativeAd.a();
        }
        fragment.nativeAd = nativeAd;
        FrameLayout frameLayout = fragment.rootView.findViewById(R.id.fl_adplaceholder);
        LayoutInflater inflater = fragment.Q;
        // When Q is null, the inflater comes from e(null) instead.
        if (fragment.Q == null) {
            inflater = fragment.e(null);
        }

        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.ad_unified_settings, null);
        fragment.populateNativeAdView(nativeAd, adView);
        // Clearing the frame first keeps only the newest ad view in the placeholder.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }
}
