// Stand-in for the mobile ads SDK's ad listener (AdListener), written for this app; not the ad
// SDK, no network. Events: a() closed, a(int) failed to load, c() left the app, d() loaded,
// e() opened, m() clicked. All do nothing unless overridden.
package b.d.b.a.a;

public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void m() {
    }
}
