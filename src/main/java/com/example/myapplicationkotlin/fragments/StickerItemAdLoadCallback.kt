/*
 * Receives the result of the ad load started after a sticker ad closes. Both the success and
 * failure handlers do nothing.
 */
package com.example.myapplicationkotlin.fragments

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class StickerItemAdLoadCallback : RewardedAdLoadCallback(){
    override fun onRewardedAdLoaded() {}
    override fun onRewardedAdFailedToLoad(loadAdError: LoadAdError) {}
}
