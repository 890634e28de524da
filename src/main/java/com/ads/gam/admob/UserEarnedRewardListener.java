/*
 * Forwards an earned reward from the ads SDK to a RewardCallback that may be null, with the same
 * behaviour for every variant.
 */
package com.ads.gam.admob;

import com.ads.gam.funtion.RewardCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class UserEarnedRewardListener implements OnUserEarnedRewardListener {
    public final RewardCallback callback;
    /**
     * Each value, whether 0, 1 or any other, takes the same path: the RewardItem is forwarded only
     * when the callback is non-null.
     */
    public final int variant;

    /**
     * A null callback is accepted; earned rewards are then dropped without error.
     */
    public UserEarnedRewardListener(RewardCallback rewardCallback, int i) {
        this.variant = i;
        this.callback = rewardCallback;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The switch has three branches, but each one does the same null check and forward, so
        // changing behaviour for one variant means editing only that branch.
        switch (this.variant) {
            case 0:
                RewardCallback rewardCallback = this.callback;
                if (rewardCallback != null) {
                    rewardCallback.onUserEarnedReward(rewardItem);
                    return;
                }
                return;
            case 1:
                RewardCallback rewardCallback2 = this.callback;
                if (rewardCallback2 != null) {
                    rewardCallback2.onUserEarnedReward(rewardItem);
                    return;
                }
                return;
            default:
                RewardCallback rewardCallback3 = this.callback;
                if (rewardCallback3 != null) {
                    rewardCallback3.onUserEarnedReward(rewardItem);
                    return;
                }
                return;
        }
    }
}
