// Stand-in for the mobile ads SDK's video controller (VideoController), written for this app; not
// the ad SDK. a() tells whether the ad has video (never, for the stand-in's ads).
package b.d.b.a.a;

public final class k {
    private final boolean hasVideo;
    private a_2 callbacks;

    public k(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean a() {
        return hasVideo;
    }

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Video lifecycle callbacks; a() is told when the video ends. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
