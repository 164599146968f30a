/*
 * Shows a loading screen that tries to display a start-up interstitial ad and then moves on to the
 * main menu. Once the view exists, the ads library is initialised and an ad load is requested.
 * When the ad loads it is shown and flagLoaded is set, and closing the ad navigates to the main
 * menu. A ten-second countdown runs alongside: it stops once flagLoaded is true, and if no ad has
 * loaded by its end it detaches the ad listener and navigates itself, so only one of the two paths
 * leads on.
 */
package com.example.myapplicationkotlin.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.example.myapplicationkotlin.R
import com.example.myapplicationkotlin.viewModel.LoadingViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds

class LoadingFragment : Fragment() {

    companion object {
        fun newInstance() = LoadingFragment()
    }

    private lateinit var viewModel: LoadingViewModel
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Set only in onAdLoaded; the timer reads it to decide whether it still has to navigate.
     */
    private var flagLoaded = false
    private lateinit var timer: CountDownTimer

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.loading_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LoadingViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Completion is not awaited; the load below is requested straight away, and the listener
        // object ignores the status.
        MobileAds.initialize(requireContext(), LoadingInitializationListener)

        mInterstitialAd = InterstitialAd(requireContext())
        mInterstitialAd.adUnitId = getString(R.string.startAM)
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Attached right after loadAd; the load result arrives later through this listener.
        mInterstitialAd.adListener = object: AdListener() {
            override fun onAdLoaded() {
                // The ad is shown before the flag is set, so flagLoaded means a show was
                // requested, not that the ad was seen.
                mInterstitialAd.show()
                flagLoaded = true
            }

            // A failed load does nothing here; the timer's onFinish then navigates after ten
            // seconds.
            override fun onAdFailedToLoad(adError: LoadAdError) { }

            override fun onAdOpened() { }

            override fun onAdClicked() { }

            override fun onAdLeftApplication() { }

            // When an ad was shown, this is the only route to the main menu, taken once the user
            // dismisses the ad.
            override fun onAdClosed() {
                val action = LoadingFragmentDirections.actionLoadingFragment2ToMainFragment()
                findNavController().navigate(action)
            }
        }

        // This timer is used to navigate into main menu if the interstitial ad can't be shown
        timer = object: CountDownTimer(10000, 1000) {
            // With a 10000 ms total and a 1000 ms step, this runs about once a second, so a loaded
            // ad stops the timer within about a second and onFinish never runs.
            override fun onTick(millisUntilFinished: Long) {
                if (flagLoaded)
                    timer.cancel()
            }
            override fun onFinish() {
                // findNavController and navigate can throw IllegalStateException, for example when
                // the fragment no longer has a NavController; the catch keeps the timer callback
                // from crashing the app.
                try {
                    if (!flagLoaded) {
                        // A later load must not show over the main menu, nor navigate from there.
                        mInterstitialAd.adListener = null
                        val action = LoadingFragmentDirections.actionLoadingFragment2ToMainFragment()
                        findNavController().navigate(action) }
                } catch (e: IllegalStateException) { }
            }
        }
        timer.start()
    }
}
