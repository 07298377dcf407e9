// Stand-in for the mobile ads SDK's reward item (RewardItem), written for this app; not the ad
// SDK. Plain value object.
package b.d.b.a.a.u;

public final class a_2 {
    public final String type;
    public final int amount;

    public a_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
