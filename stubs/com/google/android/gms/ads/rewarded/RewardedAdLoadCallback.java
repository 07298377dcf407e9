// Stand-in for the mobile ads SDK's RewardedAdLoadCallback, written for this app; not the ad SDK.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
