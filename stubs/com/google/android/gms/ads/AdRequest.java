// Stand-in for the mobile ads SDK's AdRequest, written for this app; not the ad SDK, no network.
// Field a is the inner request object that the loads take. testNoFill is the one test switch:
// while it is on, every load (rewarded, interstitial, native) fails with ERROR_CODE_NO_FILL (3)
// and nothing loads.
package com.google.android.gms.ads;

import b.d.b.a.h.a.AdRequestParcel;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Off unless a test turns it on. */
    public static boolean testNoFill = false;

    public final AdRequestParcel a = new AdRequestParcel();

    /** Request builder; a() builds the request. */
    public static class Builder {
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
