// Stand-in for the mobile ads SDK's RewardedAd, written for this app; not the ad SDK, no network.
// Shares b.d.b.a.a.u.b_2's implementation.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import b.d.b.a.a.u.b_2;

public class RewardedAd extends b_2 {
    public RewardedAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
