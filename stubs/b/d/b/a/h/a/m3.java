// Stand-in for the mobile ads SDK's wrapper of a native ad loaded listener, written for this app;
// not the ad SDK.
package b.d.b.a.h.a;

import b.d.b.a.a.n.j;

public final class m3 {
    public final j.b_2 listener;

    public m3(j.b_2 listener) {
        this.listener = listener;
    }
}
