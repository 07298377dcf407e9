// Stand-in for the mobile ads SDK's client factory, written for this app; not the ad SDK.
// a22.j.b_4.a(context, adUnitId, adapterCreator) starts a native ad loader builder.
package b.d.b.a.h.a;

import android.content.Context;

public final class a22 {
    public static final a22 j = new a22();

    public final Factory b_4 = new Factory();

    public static final class Factory {
        public h22 a(Context context, String adUnitId, i9 adapterCreator) {
            return new h22(context, adUnitId);
        }
    }
}
