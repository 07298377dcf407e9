/*
 * Settings screen that inflates its layout and sends four text buttons to one click handler. That
 * handler ignores repeated clicks, then opens an info page, the feedback screen, the store listing
 * or a share chooser. While the view is being created it also sets up one ad loader in a fixed
 * order: loaded-ad listener, ad options, error listener, then build and request. Each failed step
 * is only logged, and the later steps still run. NativeAdLoadedListener later writes into the
 * public nativeAd field and reads rootView, so rootView is assigned before the request goes out.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import b.d.b.a.a.k;
import b.d.b.a.a.l;
import b.d.b.a.a.q.b_2;
import b.d.b.a.h.a.a22;
import b.d.b.a.h.a.c12;
import b.d.b.a.h.a.d3;
import b.d.b.a.h.a.g3;
import b.d.b.a.h.a.g42;
import b.d.b.a.h.a.h22;
import b.d.b.a.h.a.i9;
import b.d.b.a.h.a.m3;
import b.d.b.a.h.a.w0;
import app.data.PrefsHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.prirato.indiatourism.Activity.FeedBackActivity;
import com.prirato.indiatourism.Activity.WebViewActivity;
import com.prirato.indiatourism.R;

import java.util.Objects;

public class SettingsFragment extends Fragment implements View.OnClickListener {
    /**
     * Holds the ad being shown. NativeAdLoadedListener replaces it and calls a() on the previous
     * ad first.
     */
    public b.d.b.a.a.n.j nativeAd;
    /**
     * Assigned in onCreateView; NativeAdLoadedListener uses it to find the ad placeholder frame.
     */
    public View rootView;
    /**
     * Holds the elapsedRealtime in milliseconds of the last accepted click. It starts at zero, so
     * the first click passes once the device has been up for a second.
     */
    public long mLastClickTime = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        /** Initialize ad */
        g42.a().a(o(), null, new b.d.b.a.a.q.c_2() {
            @Override
            public void a(b_2 initializationStatus) {

            }
        });



        // The layout is inflated with attachToRoot set to false, because the fragment framework
        // attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);

        TextView btnAboutUs = this.rootView.findViewById(R.id.btnAboutUs);
        TextView btnFeedback = this.rootView.findViewById(R.id.btnFeedback);
        TextView btnRateUs = this.rootView.findViewById(R.id.btnRateUs);
        TextView btnShare = this.rootView.findViewById(R.id.btnShare);

        btnAboutUs.setOnClickListener(this);
        btnFeedback.setOnClickListener(this);
        btnRateUs.setOnClickListener(this);
        btnShare.setOnClickListener(this);


        // requireNonNull throws if o() returns null, so the checkNotNull that follows cannot fail.
        Context context = Objects.requireNonNull(o());
        // The ad unit id comes from the tempNativeAdId string resource.
        String str = z().getString(R.string.tempNativeAdId);
        Preconditions.checkNotNull(context, "context cannot be null");
        h22 adLoaderBuilder = a22.j.b_4.a(context, str, new i9());
        NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this);


        try {

            // Registers NativeAdLoadedListener, wrapped in m3, on the builder. A RemoteException
            // here is only logged and setup continues.
            adLoaderBuilder.a(new m3(nativeAdLoadedListener));


        } catch (RemoteException e) {
            b.d.b.a.d.p.d.d("Failed to add google native ad listener", e);
        }


        l.a_2 videoOptionsBuilder = new l.a_2();
        // The video options come from an unchanged builder, so they carry that builder's defaults.
        l videoOptions = new l(videoOptionsBuilder, null);
        b.d.b.a.a.n.c_2.a_2 adOptionsBuilder = new b.d.b.a.a.n.c_2.a_2();
        adOptionsBuilder.e = videoOptions;
        b.d.b.a.a.n.c_2 adOptions = adOptionsBuilder.a();

        try {

            adLoaderBuilder.a(new w0(adOptions));


        } catch (RemoteException e) {
            b.d.b.a.d.p.d.d("Failed to specify native ad options", e);
        }


        AdErrorListener adErrorListener = new AdErrorListener(this);

        try {

            // The error listener only logs the code it receives, so load failures leave the
            // placeholder as it was.
            adLoaderBuilder.a(new c12(adErrorListener));


        } catch (RemoteException e) {
            b.d.b.a.d.p.d.d("Failed to set AdListener.", e);
        }




        // Stays null if building throws, and then no ad is requested.
        b.d.b.a.a.c_2 adLoader = null;
        try {


            // r0() is called only after all three registrations, so the loader is built from the
            // fully configured builder.
            adLoader = new b.d.b.a.a.c_2(context, adLoaderBuilder.r0());
        } catch (RemoteException e) {
            b.d.b.a.d.p.d.c("Failed to build AdLoader.", e);
        }

        if (adLoader != null) {
            // Each onCreateView call builds a new loader and sends one new request.
            adLoader.a(new AdRequest.Builder().a());
        }


        // Logs the stored custom theme color. requireNonNull throws here too if o() is null.
        Log.d("SettingsFragment", "" + PrefsHelper.getInstance(Objects.requireNonNull(o()).getApplicationContext()).getCustomThemeColor());


        /** Initialize ad */
        g42.a().a(o(), null, new b.d.b.a.a.q.c_2() {
            @Override
            public void a(b_2 initializationStatus) {

            }
        });


        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks that come less than 1000 ms after the last accepted one. For example,
        // with the last click at 5000 and now at 5600, the gap of 600 is under 1000, so the method
        // returns; at 6000 the gap reaches 1000 and the click goes through.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        // Only accepted clicks update the time, so rapid taps do not extend the lockout.
        mLastClickTime = SystemClock.elapsedRealtime();

        Intent intent = null;

        // All four buttons share this handler and are told apart by view id; any other id does
        // nothing.
        switch (v.getId()){
            case  R.id.btnAboutUs:
                 intent = new Intent(o(), WebViewActivity.class);
                // The page to open and its title are passed as the URL and TITLE extras.
                intent.putExtra("URL", "http://developer.example/");
                intent.putExtra("TITLE", "About Us");
                a(intent);
                break;
            case  R.id.btnFeedback:
                 intent = new Intent(s(), FeedBackActivity.class);
                a(intent);
                break;
            case  R.id.btnRateUs:
                // Tries the market: scheme for this app's package first. requireNonNull throws if
                // s() returns null.
                Uri uri = Uri.parse("market://details?id=" + Objects.requireNonNull(s()).getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT together
                // with MULTIPLE_TASK opens it as a separate task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    a(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // When no app handles market: URIs, the same listing is opened through its web
                    // address instead.
                    a((new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + s().getPackageName()))));
                }
                break;

            case  R.id.btnShare:
                // Any exception while building or launching the share intent is caught and
                // ignored, so the click then shows nothing.
                try {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, z().getString(R.string.app_name));
                    String shareMessage;

                    // The store link uses the com.prirato.indiatourism package written into the
                    // string, not the runtime package name.
                    shareMessage = "\nIndia Tourism App :\n" +
                            "Amazing app for travelling and exploring tourism\n" +
                            "Play store link :\n" +
                            "https://play.google.com/store/apps/details?id=" + "com.prirato.indiatourism" + "";

                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // createChooser makes the user pick the target app each time.
                    a(Intent.createChooser(intent, "Share App"));                } catch (Exception e) {
                }
                break;

        }
    }

    /**
     * Populates a {@link UnifiedNativeAdView} object with the assets of a loaded native ad.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView   the view to be populated
     */
    public final void populateNativeAdView(b.d.b.a.a.n.j nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Each asset view is registered with adView before any of them is filled, so the getters
        // below return these same views.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Set the headline and the media content.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        MediaView mediaView = adView.getMediaView();
        // Casting to d3 assumes the loaded ad is that type; any other type throws
        // ClassCastException.
        d3 adImpl = (d3) nativeAd;
        g3 mediaContent;
        try {
            // C0() is called twice. Media content is built only when it returns non-null, and a
            // null result or a RemoteException leaves the media content null.
            if (adImpl.a.C0() != null) {
                mediaContent = new g3(adImpl.a.C0());
            } else {
                mediaContent = null;
            }
        } catch (RemoteException e) {
            b.d.b.a.d.p.d.c("", e);
            mediaContent = null;
        }
        mediaView.setMediaContent(mediaContent);


        // Show the remaining assets only when they are present.
        if (nativeAd.c() == null) {
            // INVISIBLE keeps the body's space in the layout, so missing text does not shift the
            // other assets.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        if (adImpl.c == null) {
            // The icon uses GONE instead, so a missing icon also gives up its space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    adImpl.c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }

        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }

        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.g().floatValue());
            // The rating from g() is converted with floatValue before the bar is shown.
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Register the populated view with the native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        k vc = nativeAd.i();

        // Register video lifecycle callbacks when the ad has video content.
        if (vc.a()) {
            // The callback body is empty, so video lifecycle events cause no action here.
            vc.a(new k.a_2() {
                @Override
                public void a() {
                }
            });
        }
    }
}
