// Stand-in for the mobile ads SDK's initialization listener (OnInitializationCompleteListener),
// written for this app; not the ad SDK.
package b.d.b.a.a.q;

public interface c_2 {
    void a(b_2 status);
}
