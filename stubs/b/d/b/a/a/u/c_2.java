// Stand-in for the mobile ads SDK's rewarded ad show callback (RewardedAdCallback), written for
// this app; not the ad SDK. b() opened, a(a_2) reward earned, a() closed, a(int) failed to show.
package b.d.b.a.a.u;

public abstract class c_2 {
    public void b() {
    }

    public abstract void a(a_2 reward);

    public void a() {
    }

    public void a(int errorCode) {
    }
}
