/*
 * Load callback for the ad requested after a texture ad closes. Its handlers leave both success
 * and failure unhandled.
 */
package com.example.myapplicationkotlin.fragments

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class TextureItemAdLoadCallback : RewardedAdLoadCallback(){
    override fun onRewardedAdLoaded() {}
    override fun onRewardedAdFailedToLoad(loadAdError: LoadAdError) {}
}
