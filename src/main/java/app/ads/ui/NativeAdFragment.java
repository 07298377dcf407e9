/*
 * Fills one native ad view from nativeAd. It inflates the ad layout, registers each asset view on
 * the UnifiedNativeAdView, sets the text assets, shows or hides the optional ones, and attaches
 * the ad last with setNativeAd. A fragment made without an ad yields no view.
 */
package app.ads.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import b.d.b.a.a.n.j;
import b.d.b.a.h.a.d3;
import b.d.b.a.h.a.g1;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.prirato.indiatourism.R;

public class NativeAdFragment extends Fragment {

    /**
     * Read each time onCreateView runs; a null here gives the fragment no view.
     */
    public j nativeAd;

    public NativeAdFragment(j nativeAd)
    {
        this.nativeAd = nativeAd;
    }

    /** Used by the system to re-create the fragment; the ad is not kept, so it then shows nothing. */
    public NativeAdFragment()
    {
        this(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (nativeAd == null) {
            return null;
        }

        View view =  inflater.inflate(R.layout.ad_unified, container, false);

        // ad_unified must contain ad_view as a UnifiedNativeAdView, with every asset id below
        // inside it, because the getters are later cast to TextView, Button, ImageView and
        // RatingBar.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) view.findViewById(R.id.ad_view);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        // The icon is read through a cast to d3, so nativeAd must be a d3 instance or building the
        // view throws ClassCastException.
        j ad = nativeAd;


        Log.d("ppp", ""+ad.e());
        Log.d("ppp", ""+adView);

        ((TextView) adView.getHeadlineView()).setText(ad.e());
        ((TextView) adView.getBodyView()).setText(ad.c());
        ((Button) adView.getCallToActionView()).setText(ad.d());

        // Optional assets are hidden when the ad does not provide them.
        g1 icon = ((d3) ad).c;
        if (icon == null) {
            // INVISIBLE rather than GONE keeps the slot's space, so the layout does not shift
            // between ads with and without an icon.
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Price, store, rating and advertiser follow the same rule: a null value hides the view,
        // and any other value is set and shown.
        if (ad.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(ad.f());
        }

        if (ad.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(ad.h());
        }

        if (ad.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(ad.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (ad.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(ad.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Comes after every asset view is registered and filled, so the ad is attached to a
        // complete view.
        adView.setNativeAd(ad);

        return view;
    }
}
