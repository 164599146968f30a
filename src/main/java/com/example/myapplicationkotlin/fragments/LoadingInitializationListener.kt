/*
 * Completion callback passed to the ads library's initialisation; it ignores the status, so the
 * result has no effect.
 */
package com.example.myapplicationkotlin.fragments

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object LoadingInitializationListener: OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) { }
}
