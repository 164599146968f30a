// Stand-in for the Google Mobile Ads SDK 19.x, which no registry serves with this API: there is no ad
// network here, so nothing fills unless a test calls StandInNetwork.setFill(true).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandInNetwork;

public final class RewardedAd {
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {}

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        StandInNetwork.post(() -> {
            loaded = StandInNetwork.fills();
            if (loaded) {
                callback.onRewardedAdLoaded();
            } else {
                callback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                callback.onRewardedAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** A loaded ad opens, pays its reward and closes; it is then used up. */
    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            StandInNetwork.post(() -> callback.onRewardedAdFailedToShow(new AdError(1, "Not loaded.")));
            return;
        }
        loaded = false;
        StandInNetwork.post(callback::onRewardedAdOpened);
        StandInNetwork.post(() -> callback.onUserEarnedReward(new RewardItem() {}));
        StandInNetwork.post(callback::onRewardedAdClosed);
    }
}
