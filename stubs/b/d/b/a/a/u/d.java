// Stand-in for the mobile ads SDK's rewarded ad load callback, written for this app; not the ad
// SDK. a() loaded, a(int) failed to load.
package b.d.b.a.a.u;

public abstract class d {
    public void a() {
    }

    public void a(int errorCode) {
    }
}
