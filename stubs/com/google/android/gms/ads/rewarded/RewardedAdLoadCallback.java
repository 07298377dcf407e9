// Stand-in for the mobile ads SDK's RewardedAdLoadCallback, written for this app; not the ad SDK.
// Shares b.d.b.a.a.u.d: a() calls onRewardedAdLoaded(), a(int) onRewardedAdFailedToLoad(int).
package com.google.android.gms.ads.rewarded;

import b.d.b.a.a.u.d;

public abstract class RewardedAdLoadCallback extends d {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }

    @Override
    public final void a() {
        onRewardedAdLoaded();
    }

    @Override
    public final void a(int errorCode) {
        onRewardedAdFailedToLoad(errorCode);
    }
}
