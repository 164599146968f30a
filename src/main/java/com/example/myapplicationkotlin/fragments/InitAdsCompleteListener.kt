/*
 * Singleton listener for ad SDK initialization. Its callback is empty, so the reported status is
 * dropped.
 */
package com.example.myapplicationkotlin.fragments

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

internal object InitAdsCompleteListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {}
}
