// Stand-in for the mobile ads SDK's internal logger, written for this app; not the ad SDK.
// c() logs an error, d() a warning.
package b.d.b.a.d.p;

import android.util.Log;

public final class d {
    private static final String TAG = "Ads";

    private d() {
    }

    public static void c(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
