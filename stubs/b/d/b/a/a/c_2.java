// Stand-in for the mobile ads SDK's native ad loader (AdLoader), written for this app; not the ad
// SDK, no network. a(request) "loads" the stand-in's own test ad, or fails with no fill (3) while
// AdRequest.testNoFill is on.
package b.d.b.a.a;

import android.content.Context;

import b.d.b.a.h.a.d3;
import b.d.b.a.h.a.h22;

import com.google.android.gms.ads.AdRequest;

public class c_2 {
    private final Context context;
    private final h22 built;

    public c_2(Context context, h22 built) {
        this.context = context;
        this.built = built;
    }

    /**
     * Answers at once with a fixed ad, unlike the SDK, which loads asynchronously.
     */
    public void a(AdRequest request) {
        if (AdRequest.testNoFill) {
            if (built.adListener != null) {
                built.adListener.listener.a(AdRequest.ERROR_CODE_NO_FILL);
            }
            return;
        }
        d3 ad = d3.testAd();
        if (built.loadedListener != null) {
            built.loadedListener.listener.a(ad);
        }
    }
}
