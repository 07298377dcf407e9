// Stand-in for the mobile ads SDK's initialization status (InitializationStatus), written for this
// app; not the ad SDK. Plain value object.
package b.d.b.a.a.q;

public final class b_2 {
    public final boolean ready;

    public b_2(boolean ready) {
        this.ready = ready;
    }
}
