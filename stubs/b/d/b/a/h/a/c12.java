// Stand-in for the mobile ads SDK's wrapper of an ad listener, written for this app; not the ad
// SDK.
package b.d.b.a.h.a;

import b.d.b.a.a.b_2;

public final class c12 {
    public final b_2 listener;

    public c12(b_2 listener) {
        this.listener = listener;
    }
}
