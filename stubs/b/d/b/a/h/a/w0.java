// Stand-in for the mobile ads SDK's wrapper of native ad options, written for this app; not the
// ad SDK.
package b.d.b.a.h.a;

import b.d.b.a.a.n.c_2;

public final class w0 {
    public final c_2 options;

    public w0(c_2 options) {
        this.options = options;
    }
}
