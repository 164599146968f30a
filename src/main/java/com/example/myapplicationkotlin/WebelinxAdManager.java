/*
 * Wraps the Google Mobile Ads SDK so the app can show interstitials, banners and native ads
 * through one shared object that reports events to a single AdManagerListener. The constructor
 * registers itself in a static field and reads the placement ad unit IDs and fire rates from
 * resources. It then either loads a start interstitial first or goes straight to setting up the
 * placement interstitials. Placement interstitials are created once by initAllAds, one per entry
 * of interstitialArrayAM, and each one's index is the string tag passed to showAd and back to the
 * listener. Fire rates limit how often showAd shows each placement, and exitApp clears the static
 * instance so a later constructor call can build a new one.
 */
package com.example.myapplicationkotlin;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

public class WebelinxAdManager {
    /**
     * Set by the first constructor call; any later construction returns early and leaves the new
     * object's fields unset, so callers should go through getInstance.
     */
    public static WebelinxAdManager instance;

    Context mContext;
    /**
     * placementsAM and fireRates are read together by index; each fireRates entry must parse as an
     * int and the array needs at least as many entries as placementsAM, or showAd throws.
     */
    String[] placementsAM, placementsFB,fireRates;
    /**
     * Counts showAd calls per placement since that placement's fire rate was last reached.
     */
    int[] fireRateCounter;
    private InterstitialAd amStartInterstitialAd;
    private List<InterstitialAd> amInterstitialAds;
    /**
     * Static gate checked by showStartAd and showAd; the constructor sets it to true and nothing
     * else here changes it.
     */
    public static boolean inApp;
    AdRequest adRequest;
    private AdView adView,amBanner;
    boolean fbFirst;
    boolean fbFirstInter;
    public static WebelinxAdManager getInstance() {
        return instance;
    }
    private AdManagerListener adManagerListener;
    /**
     * startedLoading is one flag shared by all placements; interstitialIsShow blocks further
     * showAd calls from the moment a placement interstitial is shown until its close callback
     * runs.
     */
    boolean startedLoading = false, interstitialIsShow = false;
    /**
     * Native ads handed in through receiveNativeForCache, served oldest first by getNativeAd.
     */
    ArrayList<UnifiedNativeAd> arrayNativeAd ;

    public WebelinxAdManager(final Context context, boolean isFirstPerform) {
        // The early return keeps the existing singleton, so this second object is not usable.
        if (instance != null) {
            return;
        }
        adRequest = new AdRequest.Builder().build();

        instance = this;
        arrayNativeAd =new ArrayList<>();
        mContext = context;
        // SDK initialization is skipped when the AdMob app ID string is empty or equals, ignoring
        // case, the fixed value it is compared with; a missing resource is caught and logged, and
        // setup continues.
        try {
            // Initialize MobileAds
            if (!"app_id_za_adMob".equalsIgnoreCase(context.getString(R.string.AdMobAppID))
                    && mContext.getString(R.string.AdMobAppID).length() > 0) {
                MobileAds.initialize(mContext, mContext.getString(R.string.AdMobAppID));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        placementsAM = mContext.getResources().getStringArray(R.array.interstitialArrayAM);
        fireRates = mContext.getResources().getStringArray(R.array.fireRate);
        inApp = true;
        // With isFirstPerform, the placement interstitials wait until the start interstitial
        // either loads or fails, because both of those callbacks call initAllAds; otherwise they
        // load right away.
        if (isFirstPerform) {
            loadAMStartInterstitial();
        } else {
            initAllAds();
        }
    }

    // Interface
    public interface AdManagerListener {
        void onInterstitialShow(String tag);

        void onInterstitialClose(String tag);

        void onBannerLoaded();

        void onBannerFailedToLoad();

        void onBannerClicked();

        void onNativeLoaded(UnifiedNativeAd unifiedNativeAd);

        void onNativeClicked();
    }

    public void setAdManagerListener(AdManagerListener adManagerListener) {
        this.adManagerListener = adManagerListener;
    }

    /**
     * Builds the start interstitial only once and then requests it; its open and close events
     * reach the listener with the StartAd string as the tag instead of an index.
     */
    private void loadAMStartInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        if (amStartInterstitialAd == null) {
            amStartInterstitialAd = new InterstitialAd(mContext);
            amStartInterstitialAd.setAdUnitId(mContext.getString(R.string.startAM));
            amStartInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.v("INTERSTITIAL_START_AM", "Error: " + String.valueOf(i));
                    initAllAds();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.v("INTERSTITIAL_START_AM", "Loaded");
                    initAllAds();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    if (adManagerListener != null) {
                        Log.v("INTERSTITIAL_START_AM", "Opened");
                        adManagerListener.onInterstitialShow(mContext.getResources().getString(R.string.StartAd));
                    } else {
                        Log.v("INTERSTITIAL_START_AM", "Opened = null");
                    }
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Log.v("INTERSTITIAL_START_AM", "Closed");
                    if (adManagerListener != null) {
                        adManagerListener.onInterstitialClose(mContext.getResources().getString(R.string.StartAd));
                    }
                }
            });
        }
        // A NoClassDefFoundError is swallowed, and no start callback then fires, so the placement
        // interstitials are set up only when showAd later calls initAllAds.
        try {
            if (!amStartInterstitialAd.isLoaded() || !amStartInterstitialAd.isLoading()) {
                amStartInterstitialAd.loadAd(adRequest);
            }
        } catch (NoClassDefFoundError ignored) {
        }
    }

    /**
     * Ensures initAllAds builds the list and counters only once, even though both start callbacks
     * and showAd can call it.
     */
    boolean isAllAdsInit = false;

    /**
     * Creates one interstitial per placement ID in order, so list index i matches placementsAM[i]
     * and fireRates[i], resets every counter to zero, then requests all the ads.
     */
    void initAllAds(){
        if (!isAllAdsInit) {
            isAllAdsInit = true;
            amInterstitialAds = new ArrayList<>();
            fireRateCounter = new int[placementsAM.length];
            for (int i = 0; i < placementsAM.length; i++) {
                amInterstitialAds.add(initAMInterstitial(placementsAM[i], i));
                fireRateCounter[i] = 0;
            }
            loadAds();
        }
    }

    /**
     * Relies on initAllAds having built amInterstitialAds first.
     */
    void loadAds() {
        for (int i = 0; i < placementsAM.length; i++) {
            if (!amInterstitialAds.get(i).isLoaded() || !amInterstitialAds.get(i).isLoading()) {
                amInterstitialAds.get(i).loadAd(adRequest);
            }
        }
    }

    /**
     * The listener captures position, so open and close events report the placement's index as the
     * tag, and a close reloads that same slot for the next showAd call.
     */
    private InterstitialAd initAMInterstitial(String id, final int position) {
        final InterstitialAd mInterstitial = new InterstitialAd(mContext);
        mInterstitial.setAdUnitId(id);
        mInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.v("INTERSTITIAL_AM", "Failed");
                startedLoading = false;
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.v("INTERSTITIAL_AM", "Loaded");
                startedLoading = false;

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Log.v("INTERSTITIAL_AM", "Opened");
                if (adManagerListener != null) {
                    adManagerListener.onInterstitialShow(String.valueOf(position));
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.v("INTERSTITIAL_AM", "Closed");
                interstitialIsShow = false;
                if (adManagerListener != null) {
                    adManagerListener.onInterstitialClose(String.valueOf(position));
                }
                // Reloading here prepares the next show; it also sets the shared startedLoading
                // flag, which the load callbacks clear again.
                if (!amInterstitialAds.get(position).isLoading() || !amInterstitialAds.get(position).isLoaded()) {
                    startedLoading = true;
                    amInterstitialAds.get(position).loadAd(adRequest);
                }
            }
        });
        return mInterstitial;
    }

    /**
     * SHOW ONLY START INTER
     *
     * @return - is Inter Was Show
     */
    public boolean showStartAd() {
        if (inApp) {
            if (amStartInterstitialAd != null) {
                if (amStartInterstitialAd.isLoaded()) {
                    amStartInterstitialAd.show();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * SHOW ANY INTERSTITIAL BY POSITION
     *
     * @param tag - a position that need to be shown
     */
    public boolean showAd(String tag) {
        if (inApp) {
            if (isAllAdsInit){
            if (!interstitialIsShow) {
                // A tag that is not an int throws NumberFormatException; an index outside the
                // arrays throws ArrayIndexOutOfBoundsException.
                int interPosition = Integer.parseInt(tag);
                fireRateCounter[interPosition] = fireRateCounter[interPosition] + 1;
                int fireRate = Integer.parseInt(fireRates[interPosition]);
                if (fireRate == fireRateCounter[interPosition]) {
                    fireRateCounter[interPosition] = 0;
                        if (amInterstitialAds.get(interPosition).isLoaded()) {
                            interstitialIsShow = true;
                            amInterstitialAds.get(interPosition).show();
                            return true;
                        }
                        // startedLoading is shared by every placement and is cleared when a
                        // placement's load finishes or fails.
                        if (!startedLoading) {
                            startedLoading = true;
                            amInterstitialAds.get(interPosition).loadAd(adRequest);
                        }
                        return false;
                }
            }
            } else {
                initAllAds();
            }
        }
        return false;
    }

    /**
     * Each call builds a new SMART_BANNER view, starts loading it and replaces the stored adView
     * reference; the caller adds the returned view to a layout. setAdManagerListener must be
     * called before any of these callbacks fire, because they call the listener directly.
     */
    public AdView getBanner(Activity activity) {
            adView = new AdView(activity);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(activity.getResources().getString(R.string.bannerAM));
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdOpened() {
                    super.onAdClicked();
                    Log.v("BANNER_AM", "Opened");
                    adManagerListener.onBannerClicked();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.v("BANNER_AM", "Opened");
                    adManagerListener.onBannerFailedToLoad();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.v("BANNER_AM", "Opened");
                    adManagerListener.onBannerLoaded();
                }
            });
            // Reuses the shared request and builds one only if it is null.
            if (adRequest != null) {
                adView.loadAd(adRequest);
            }else{
                adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
            Log.v("BANNER","Return Banner");
            return adView;
    }

    /**
     * The caller supplies already-loaded native ads to this cache.
     */
    public void receiveNativeForCache(UnifiedNativeAd unifiedNativeAd){
        arrayNativeAd.add(unifiedNativeAd);
    }
    /**
     * Serves a cached ad at once through onNativeLoaded. With an empty cache it starts a fresh
     * load, and that ad arrives later through the same callback without being cached.
     */
    public void getNativeAd(){
        if (arrayNativeAd.isEmpty()){
            Log.v("NATIVE_ADMOB","Empty Array");
            createNativeAd();
        }else {
            Log.v("NATIVE_ADMOB","Get one Native Ad");
            adManagerListener.onNativeLoaded(arrayNativeAd.remove(0));
        }
    }
    /**
     * Requests one unified native ad with the AdChoices icon in the top-right corner. Load
     * failures are only logged, so the listener hears nothing when a load fails.
     */
    private void createNativeAd() {
        final AdLoader.Builder builder = new AdLoader.Builder(mContext, mContext.getString(R.string.nativeAM));
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        // Show the ad.
                        adManagerListener.onNativeLoaded(ad);
                    }
                });

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build();

        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                Log.v("NATIVE_ADMOB: ", String.valueOf(i));
            }
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                adManagerListener.onNativeClicked();
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Clearing the static reference lets the next constructor call build a full new manager; the
     * current object and its ads are left as they are.
     */
    public void exitApp() {
        instance = null;
    }
}
