// Stand-in for the mobile ads SDK's ad request (AdRequest), written for this app; not the ad SDK,
// no network. Field a is the inner request object that the loads take.
package b.d.b.a.a;

import b.d.b.a.h.a.AdRequestParcel;

public class d {
    public final AdRequestParcel a = new AdRequestParcel();

    /** Request builder; a() builds the request. */
    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
