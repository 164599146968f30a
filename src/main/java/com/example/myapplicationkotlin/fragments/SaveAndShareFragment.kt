package com.example.myapplicationkotlin.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.myapplicationkotlin.R
import com.example.myapplicationkotlin.WebelinxAdManager
import com.example.myapplicationkotlin.WebelinxAdManager.AdManagerListener
import com.example.myapplicationkotlin.viewModel.SaveAndShareViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Calendar

/// fragment  contains media view and actions
class SaveAndShareFragment : Fragment(), AdManagerListener {
    /**
     * Creates the fragment with no arguments, so args can be read only when navigation supplies
     * myUriArg.
     */
    companion object {
        fun newInstance() = SaveAndShareFragment()
    }

    /**
     * Read lazily from the fragment arguments on first access; fromBundle throws if myUriArg is
     * missing or null.
     */
    private val args: SaveAndShareFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView, before any click listener can read it.
     */
    private lateinit var myImageString: String
    private lateinit var viewModel: SaveAndShareViewModel
    /**
     * Holds the MediaStore URI string of the copy made by the last share.
     */
    private lateinit var stringForUri: String
    private var nativeLoaded = false


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.save_and_share_fragment, container, false)

        // добавляем и устанавливаем изображение которое нам передали через safeArgs
        myImageString = args.myUriArg
        val myImageHolderIv = v.findViewById<ImageView>(R.id.myImageHolder)
        // Uri.parse does not validate the string; whether an image appears depends on what the
        // ImageView can open.
        myImageHolderIv.setImageURI(Uri.parse(myImageString))


        return v
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model is returned while the fragment lives.
        viewModel = ViewModelProvider(this).get(SaveAndShareViewModel::class.java)
        // TODO: Use the ViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // start_ads
        initAds()
        // end_ads

            //кнокпка "создать новое" вернет пользователя на стартовый фрагмент
        view.findViewById<ImageView>(R.id.btnCreateNew).setOnClickListener {
            val action =
                    SaveAndShareFragmentDirections.actionSaveAndShareFragmentToMainFragment()
            findNavController().navigate(action)

            //        FOR_ADS
            val interstitialOnBackPressed: String = getString(R.string.Back)
            WebelinxAdManager.getInstance().showAd(interstitialOnBackPressed)
        }
            //кнопка для проверки разрешений записи на диск и кнопки сохранить файл
        view.findViewById<ImageView>(R.id.btnSave).setOnClickListener {
            // Only WRITE_EXTERNAL_STORAGE is checked. On denial, both storage permissions are
            // requested with code 1 and the save is not retried, so the user must tap again.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // You can use the API that requires the permission.
                val c = Calendar.getInstance()
                // Millisecond time keeps each title distinct: app_name, then the millis, then
                // ".jpg".
                val time = c.timeInMillis
                // insertImage reads myImageString as a file path and stores a new copy in the
                // gallery on every tap.
                // insertImage returns null when the gallery could not store the copy.
                val saved = MediaStore.Images.Media.insertImage(requireActivity().contentResolver, myImageString, getString(R.string.app_name) + time.toString() + ".jpg", "") != null
                Toast.makeText(context, if (saved) "Image is saved in Google photos." else "Image could not be saved.", Toast.LENGTH_SHORT).show()

                //        FOR_ASQ
                try {
                    // requireContext throws IllegalStateException once the fragment is detached;
                    // the catch below swallows it, so the save still stands without a review
                    // prompt.
                    val manager = ReviewManagerFactory.create(requireContext())
                    val request = manager.requestReviewFlow()
                    // Runs asynchronously. The review flow starts only when the request succeeds,
                    // and a failure is ignored.
                    request.addOnCompleteListener { task ->
                        // The fragment may have left its activity while the request ran.
                        if (task.isSuccessful && isAdded) {
                            // We got the ReviewInfo object
                            val reviewInfo = task.result
                            val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                            // Completion of the flow does not tell whether a review was left, so
                            // its result is not examined.
                            flow.addOnCompleteListener(IgnoreCompleteListener)
                        } else {
                            // There was some problem, continue regardless of the result.
                        }
                    }
                } catch (e: IllegalStateException) {
                }
            } else {
                // You can directly ask for the permission.
                ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        1)
            }
        }
            //кнопка для проверки разрешений записи на диск и кнопки поделиться файлом
        view.findViewById<ImageView>(R.id.btnShare).setOnClickListener {
            // Same check and request as btnSave; each share also inserts a fresh gallery copy.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // You can use the API that requires the permission.
                Toast.makeText(context, "Sharing...", Toast.LENGTH_SHORT).show()
                val c = Calendar.getInstance()
                val time = c.timeInMillis
                // The content URI of the new copy is shared rather than myImageString, so
                // receivers get a MediaStore URI instead of a file path.
                // With no gallery copy there is nothing to share.
                stringForUri = MediaStore.Images.Media.insertImage(requireActivity().contentResolver, myImageString, getString(R.string.app_name) + time.toString() + ".jpg", "")
                    ?: run {
                        Toast.makeText(context, "Image could not be saved.", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                val newuri = Uri.parse(stringForUri)
                shareIntent.putExtra(Intent.EXTRA_STREAM, newuri)
                shareIntent.type = "image/*"
                // Routed through the chooser, so the user picks the target each time.
                startActivity(Intent.createChooser(shareIntent, ""))} else {
                // You can directly ask for the permission.
                ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        1)
            }
        }
            // кнопка которая переводит пользователя на страницу другиз аппликешнов в плей маркете разработчика приложения TODO - добавить диплинк
            // start_gp_sdk19
        view.findViewById<ImageView>(R.id.btnMoreApps).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            val moreAppsLink= getString(R.string.link_to_store)
            // If no app handles ACTION_VIEW for this link, startActivity throws
            // ActivityNotFoundException.
            intent.data = moreAppsLink.toUri()
            startActivity(intent)
        }
            // end_gp_sdk19
            // кнока оценить приложение - TODO проверить и вынести линк на своего разработчика entity
            // start_gp_aa16
        view.findViewById<ImageView>(R.id.btnRate).setOnClickListener {
            // Same as btnMoreApps, but opens the link in R.string.link_to_app.
            val uri = getString(R.string.link_to_app).toUri()
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            startActivity(goToMarket)
        }
            // end_gp_aa16
    }

    /**
     * Calls requireView(), so it must run from onViewCreated or later, not from onCreateView.
     */
    private fun initAds(){
        // The constructed object is not kept here; the rest of this class reaches it only through
        // getInstance().
        WebelinxAdManager(context, false);
        //        FOR_ADS
        if (WebelinxAdManager.getInstance() != null) {
            // Registers this fragment for the native and banner callbacks below.
            WebelinxAdManager.getInstance().setAdManagerListener(this);
            WebelinxAdManager.getInstance().getNativeAd()
        }
        // Initialize AdMob SDK
        MobileAds.initialize(requireContext(), InitAdsListener);
        // Find the banner view
        val bannerViewThreeAdView = requireView().findViewById<AdView>(R.id.bannerViewThree)
        // Build the banner ad request
        val bannerViewThreeAdRequest = AdRequest.Builder().build();
        // The banner loads alongside the native request; onNativeLoaded hides it once a native ad
        // arrives.
        bannerViewThreeAdView.loadAd(bannerViewThreeAdRequest)
    }

    //        FOR_ADS
    override fun onBannerLoaded() { }
    /**
     * A non-null ad with a holder in the layout replaces the banner. Otherwise the holder, if
     * present, is hidden and the banner stays.
     */
    override fun onNativeLoaded(nativeContentAd: UnifiedNativeAd?) {
        // An ad that arrives after this screen's view is gone has nowhere to show.
        if (view == null) return
        // if we obtained object and have the native ad holder on gui on current page
        if (nativeContentAd == null || requireView().findViewById<UnifiedNativeAdView>(R.id.nativeAdHolderTwo) == null) {
            if (requireView().findViewById<UnifiedNativeAdView>(R.id.nativeAdHolderTwo) != null) {
                requireView().findViewById<UnifiedNativeAdView>(R.id.nativeAdHolderTwo).visibility = View.GONE
            }
            Log.v("NATIVE_TEST", "object NOT received")
        } else {
            nativeLoaded = true
            // first toggle between native and banner
            requireView().findViewById<AdView>(R.id.bannerViewThree).visibility =
                    View.GONE
            // Specify the ad view.
            val nativeAd = layoutInflater.inflate(R.layout.native_ad, null) as UnifiedNativeAdView

            // Set other ad assets.
            nativeAd.headlineView = nativeAd.findViewById(R.id.contentad_headline)
            // Throws ClassCastException if contentad_image in native_ad is not a MediaView.
            nativeAd.mediaView = nativeAd.findViewById(R.id.contentad_image)
            nativeAd.bodyView = nativeAd.findViewById(R.id.contentad_body)
            // Texts below are cut to 30, 90 and 15 characters before the ellipsis.
            nativeAd.callToActionView = nativeAd.findViewById(R.id.contentad_call_to_action)

            // Populate (fill) the view
            (nativeAd.headlineView as TextView).text =
                    reformatText(nativeContentAd.headline, 30)
            (nativeAd.bodyView as TextView).text = reformatText(nativeContentAd.body, 90)
            (nativeAd.callToActionView as TextView).text =
                    reformatText(nativeContentAd.callToAction, 15)
            // Binds the ad after its asset views are set and filled; the holder is then emptied so
            // a repeated callback leaves a single ad.
            nativeAd.setNativeAd(nativeContentAd)

            // Assign native ad object to the native view.
            requireView().findViewById<UnifiedNativeAdView>(R.id.nativeAdHolderTwo).removeAllViews()
            requireView().findViewById<UnifiedNativeAdView>(R.id.nativeAdHolderTwo).visibility = View.VISIBLE
            requireView().findViewById<UnifiedNativeAdView>(R.id.nativeAdHolderTwo).addView(nativeAd)
            Log.v("NATIVE_TEST", "object received")

        }

    }

    override fun onInterstitialShow(message: String) {}
    override fun onInterstitialClose(message: String) {}
    override fun onBannerFailedToLoad() {}
    // Cut the text to the given length and append "..."; null becomes an empty string
    private fun reformatText(s: CharSequence?, length: Int): CharSequence {
        return if (s != null) {
            // Example: length 15 on a 20-character text keeps 15 characters plus "...", 18 in
            // total.
            if (s.length > length) {
                s.subSequence(0, length).toString() + "..."
            } else {
                s
            }
        } else ""
    }
    override fun onNativeClicked() {}
    override fun onBannerClicked() {}
}
