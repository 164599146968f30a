/*
 * Rewarded ad load callback whose handlers are empty, so neither a successful nor a failed load
 * triggers any action.
 */
package com.example.myapplicationkotlin.fragments

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class InitAdsLoadCallback : RewardedAdLoadCallback() {
    override fun onRewardedAdLoaded() {}
    override fun onRewardedAdFailedToLoad(loadAdError: LoadAdError) {}
}
