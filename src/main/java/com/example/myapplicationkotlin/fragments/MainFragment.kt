/*
 * Builds the home screen: two tappable views navigate to the editor and privacy policy screens,
 * and ads are set up once the view exists. The fragment registers itself as the ad manager's
 * listener and asks it for a native ad. The result comes back through onNativeLoaded, which either
 * hides the banner and shows the native ad, or hides the native holder. A banner is requested
 * directly through the Mobile Ads SDK in the same setup step, and reformatText shortens ad text
 * before it is shown.
 */
package com.example.myapplicationkotlin.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.example.myapplicationkotlin.R
import com.example.myapplicationkotlin.WebelinxAdManager
import com.example.myapplicationkotlin.viewModel.MainViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class MainFragment : Fragment(), WebelinxAdManager.AdManagerListener {

    companion object {
        fun newInstance() =
            MainFragment()
    }

    private lateinit var viewModel: MainViewModel
    /**
     * Set to true once a native ad has been placed in the holder; nothing in this class sets it
     * back to false.
     */
    private var nativeLoaded: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.main_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.btnCreateHighlight).setOnClickListener {
            findNavController().navigate(MainFragmentDirections.actionMainFragmentToEditorFragment2())
        }

        requireView().findViewById<TextView>(R.id.privacyPolicy).setOnClickListener {
            findNavController().navigate(MainFragmentDirections.actionMainFragmentToPrivacyPolicyFragment())
        }

        // Runs after the view exists, because initAds and the ad callbacks look up views through
        // requireView().
        initAds()
    }

    private fun initAds() {
        // The constructed object is not kept; the code below reaches the manager only through
        // getInstance(), and skips the native request when that returns null.
        WebelinxAdManager(context, false)
        if (WebelinxAdManager.getInstance() != null) {
            WebelinxAdManager.getInstance().setAdManagerListener(this)
            // The result arrives later through onNativeLoaded, since this fragment was just set as
            // the listener.
            WebelinxAdManager.getInstance().getNativeAd()
        }
        // The completion callback is empty, so the banner request below does not wait for
        // initialization to finish.
        MobileAds.initialize(requireContext(),
            OnInitializationCompleteListener { })

        val adRequest = AdRequest.Builder().build()
        requireView().findViewById<AdView>(R.id.bannerView).loadAd(adRequest)

        // Every handler is empty, so banner events have no effect on this screen.
        requireView().findViewById<AdView>(R.id.bannerView).adListener = object : AdListener() {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
            }

            override fun onAdOpened() {
            }

            override fun onAdClicked() {
            }

            override fun onAdLeftApplication() {
            }

            override fun onAdClosed() {
            }
        }

    }

    override fun onNativeLoaded(nativeContentAd: UnifiedNativeAd?) {
        // An ad that arrives after this screen's view is gone has nowhere to show.
        if (view == null) return

        val adView: UnifiedNativeAdView
        // A null ad or a layout without the holder takes the else branch, which hides the holder
        // instead of showing an ad.
        if (nativeContentAd != null && requireView().findViewById<UnifiedNativeAdView>(R.id.nativeAdHolder) != null) {
            nativeLoaded = true
            // Hiding the banner means only one ad, the native one, is on screen at a time.
            requireView().findViewById<AdView>(R.id.bannerView).visibility = View.GONE

            adView =
                layoutInflater.inflate(
                    R.layout.native_ad,
                    null
                ) as UnifiedNativeAdView

            // Set the asset views.
            adView.headlineView = adView.findViewById(R.id.contentad_headline)
            // The asset views must be registered on the ad view before setNativeAd is called at
            // the end of this branch.
            adView.mediaView = adView.findViewById(R.id.contentad_image)

            adView.bodyView = adView.findViewById(R.id.contentad_body)
            adView.callToActionView = adView.findViewById(R.id.contentad_call_to_action)

            (adView.headlineView as TextView).apply {
                // Headline is cut to 30 characters, body to 90, and call to action to 15, each
                // with "..." appended when cut.
                text = reformatText(nativeContentAd.headline, 30)
            }
            (adView.bodyView as TextView).apply {
                text = reformatText(nativeContentAd.body, 90)
            }
            (adView.callToActionView as TextView).apply {
                text = reformatText(nativeContentAd.callToAction, 15)
            }

            adView.setNativeAd(nativeContentAd)

            // Clearing the holder first means a second native ad replaces the previous one instead
            // of being added next to it.
            requireView().findViewById<UnifiedNativeAdView>(R.id.nativeAdHolder).removeAllViews()
            requireView().findViewById<UnifiedNativeAdView>(R.id.nativeAdHolder).visibility = View.VISIBLE
            requireView().findViewById<UnifiedNativeAdView>(R.id.nativeAdHolder).addView(adView)

            Log.v("NATIVE_TEST", "object received")
        } else {
            // hide view
            if (requireView().findViewById<UnifiedNativeAdView>(R.id.nativeAdHolder) != null){
                // The holder check stops a call on a missing view when the layout has no such
                // holder.
                requireView().findViewById<UnifiedNativeAdView>(R.id.nativeAdHolder).visibility = View.GONE
            }
            Log.v("NATIVE_TEST", "object NOT received")
        }
    }

    /**
     * Returns the text unchanged when it is at most cutOff characters, otherwise the first cutOff
     * characters plus "...". For example, a 40-character headline with cutOff 30 becomes 33
     * characters. A null input becomes an empty string.
     */
    private fun reformatText(input: CharSequence?, cutOff: Int) : CharSequence {
        val textInput = input ?: ""
        return if (textInput.length > cutOff) {
            val subSequence = textInput.subSequence(0, cutOff).toString()
            "$subSequence..."
        } else { textInput }
    }

    /**
     * The remaining listener callbacks are empty; only onNativeLoaded changes what this screen
     * shows.
     */
    override fun onBannerLoaded() {

    }

    override fun onBannerFailedToLoad() {

    }

    override fun onBannerClicked() {

    }

    override fun onInterstitialShow(message: String?) {

    }

    override fun onInterstitialClose(message: String?) {

    }

    override fun onNativeClicked() {

    }

}
