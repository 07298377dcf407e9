// Stand-in for the mobile ads SDK's initialiser (MobileAds' singleton), written for this app; not
// the ad SDK, no network. a(context, appId, listener) marks the SDK ready and tells the listener
// at once.
package b.d.b.a.h.a;

import android.content.Context;

import b.d.b.a.a.q.b_2;
import b.d.b.a.a.q.c_2;

public final class g42 {
    private static g42 instance;
    private boolean initialized;

    public static synchronized g42 a() {
        if (instance == null) {
            instance = new g42();
        }
        return instance;
    }

    /**
     * Answers at once, while the SDK calls back asynchronously.
     */
    public void a(Context context, String applicationCode, c_2 listener) {
        initialized = true;
        if (listener != null) {
            listener.a(new b_2(true));
        }
    }
}
