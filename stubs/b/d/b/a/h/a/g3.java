// Stand-in for the mobile ads SDK's media content wrapper (MediaContent), written for this app;
// not the ad SDK.
package b.d.b.a.h.a;

public final class g3 {
    public final Object media;

    public g3(Object media) {
        this.media = media;
    }
}
