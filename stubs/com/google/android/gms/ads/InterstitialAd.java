// Stand-in for the mobile ads SDK's InterstitialAd, written for this app; not the ad SDK, no
// network. a_5.a(request) loads at once (listener d() loaded) or, while AdRequest.testNoFill is
// on, fails with 3 (listener a(int)). a_5.c() shows a loaded ad: listener e() opened at once, then
// a() closed from the main looper (as when the user dismisses it), and the ad is used up;
// showing an ad that is not loaded does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.d.b.a.a.b_2;
import b.d.b.a.h.a.AdRequestParcel;

public class InterstitialAd {
    /** Delay before a load asked for from inside a failure callback is tried. */
    public static final long RETRY_DELAY_MS = 30_000;

    public final Context context;
    public final Impl a_5 = new Impl();
    private String adUnitId;
    private b_2 listener;
    private boolean loaded;
    private boolean reportingFailure;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean a() {
        return loaded;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public final class Impl {
        /**
         * Answers synchronously, while the SDK calls back later.
         */
        public void a(AdRequestParcel request) {
            if (!AdRequest.testNoFill) {
                loaded = true;
                if (listener != null) {
                    listener.d();
                }
                return;
            }
            loaded = false;
            if (reportingFailure) {
                // The listener retries from its failure callback: answer later, not in a loop.
                new Handler(Looper.getMainLooper()).postDelayed(() -> a(request), RETRY_DELAY_MS);
                return;
            }
            reportingFailure = true;
            try {
                if (listener != null) {
                    listener.a(AdRequest.ERROR_CODE_NO_FILL);
                }
            } finally {
                reportingFailure = false;
            }
        }

        public void c() {
            if (!loaded) {
                return;
            }
            loaded = false;
            if (listener != null) {
                listener.e();
            }
            // Closes on the next main-loop turn without showing anything, while the SDK waits for
            // the user.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.a();
                }
            });
        }
    }
}
