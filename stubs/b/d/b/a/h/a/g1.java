// Stand-in for the mobile ads SDK's native ad image (NativeAd.Image), written for this app; not
// the ad SDK. b_4 is the drawable.
package b.d.b.a.h.a;

import android.graphics.drawable.Drawable;

public final class g1 {
    public final Drawable b_4;

    public g1(Drawable drawable) {
        this.b_4 = drawable;
    }
}
