// Stand-in for the mobile ads SDK's inner request object, written for this app; not the ad SDK,
// no network. It carries nothing: the stand-in loads look only at AdRequest.testNoFill.
package b.d.b.a.h.a;

public final class AdRequestParcel {
}
