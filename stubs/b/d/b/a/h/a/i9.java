// Stand-in for the mobile ads SDK's mediation adapter creator, written for this app; not the ad
// SDK. A placeholder: the stand-in has no adapters.
package b.d.b.a.h.a;

public final class i9 {
}
