// Stand-in for the mobile ads SDK's RewardedAd, written for this app; not the ad SDK, no network.
// a() tells whether it is loaded; a_5.a(request, callback) loads (at once, or fails with no fill
// (3) while AdRequest.testNoFill is on); a_5.a(activity, callback) shows: opened, reward earned
// ("coins", 1), closed, and the ad is used up.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import b.d.b.a.a.u.a_2;
import b.d.b.a.a.u.c_2;
import b.d.b.a.h.a.AdRequestParcel;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    /** Show error: the ad is not loaded. */
    public static final int ERROR_CODE_NOT_READY = 2;

    public final Context context;
    public final String adUnitId;
    public final Impl a_5 = new Impl();
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public boolean a() {
        return loaded;
    }

    public final class Impl {
        /**
         * Calls back at once on the caller's thread; the SDK loads over the network and calls back
         * later.
         */
        public void a(AdRequestParcel request, RewardedAdLoadCallback callback) {
            loaded = !AdRequest.testNoFill;
            if (callback == null) {
                return;
            }
            if (loaded) {
                callback.onRewardedAdLoaded();
            } else {
                callback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        }

        public void a(Activity activity, c_2 callback) {
            if (!loaded) {
                if (callback != null) {
                    callback.a(ERROR_CODE_NOT_READY);
                }
                return;
            }
            loaded = false;
            if (callback != null) {
                callback.b();
                callback.a(new a_2("coins", 1));
                callback.a();
            }
        }
    }
}
