// Stand-in for the mobile ads SDK's AdRequest, written for this app; not the ad SDK, no network.
// Shares b.d.b.a.a.d's implementation. testNoFill is the one test switch: while it is on, every
// load (rewarded, interstitial, native) fails with ERROR_CODE_NO_FILL (3) and nothing loads.
package com.google.android.gms.ads;

import b.d.b.a.a.d;

public class AdRequest extends d {
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Off unless a test turns it on. */
    public static boolean testNoFill = false;

    public static class Builder extends d.a_2 {
        @Override
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
