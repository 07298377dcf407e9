// Stand-in for the mobile ads SDK's unified native ad (UnifiedNativeAd), written for this app;
// not the ad SDK. a() destroy, b() advertiser, c() body, d() call to action, e() headline,
// f() price, g() stars, h() store, i() video controller; absent assets are null.
package b.d.b.a.a.n;

import b.d.b.a.a.k;

public abstract class j {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();

    public abstract k i();

    /** Told of each loaded native ad. */
    public interface b_2 {
        void a(j ad);
    }
}
