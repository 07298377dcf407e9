// Stand-in for the mobile ads SDK's native ad options (NativeAdOptions), written for this app;
// not the ad SDK. Built by c_2.a_2, whose field e holds the video options.
package b.d.b.a.a.n;

import b.d.b.a.a.l;

public final class c_2 {
    public final l videoOptions;

    private c_2(a_2 builder) {
        this.videoOptions = builder.e;
    }

    public static final class a_2 {
        public l e;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
