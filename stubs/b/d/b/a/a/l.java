// Stand-in for the mobile ads SDK's video options (VideoOptions), written for this app; not the
// ad SDK. Built from its builder l.a_2.
package b.d.b.a.a;

public final class l {
    public final boolean startMuted;

    public l(a_2 builder, Object unused) {
        this.startMuted = builder.startMuted;
    }

    public static final class a_2 {
        public boolean startMuted = true;
    }
}
