/*
 * Listener handed to MobileAds.initialize that ignores the initialization status (which may be
 * null), so startup never waits on its outcome.
 */
package com.example.myapplicationkotlin.fragments

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

internal object InitAdsListener: OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus?) {}
}
