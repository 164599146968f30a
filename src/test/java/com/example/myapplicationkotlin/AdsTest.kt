/*
 * Exercises the ad manager through the app and on its own: startup and native ads with the screens
 * they replace or miss, rewarded unlocks in the editor's pickers, interstitial fire-rate counting,
 * banner callbacks and resetting the shared instance. StandInNetwork's fill switch decides whether
 * requests come back with ads, and AppTestBase turns it off and clears the shared instance before
 * every test. Recorder collects the listener callbacks as strings, so one list comparison checks
 * both order and content. Time moves only through idle() and passTime(), so each callback asserted
 * on has been run by one of them first.
 */
package com.example.myapplicationkotlin

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.StandInNetwork
import com.google.android.gms.ads.formats.UnifiedNativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdsTest : AppTestBase() {

    /**
     * Turns each callback into a short string in events; the two click callbacks record nothing,
     * so no test here can observe them.
     */
    class Recorder : WebelinxAdManager.AdManagerListener {
        val events = mutableListOf<String>()
        override fun onInterstitialShow(tag: String) { events += "show $tag" }
        override fun onInterstitialClose(tag: String) { events += "close $tag" }
        override fun onBannerLoaded() { events += "banner loaded" }
        override fun onBannerFailedToLoad() { events += "banner failed" }
        override fun onBannerClicked() {}
        override fun onNativeLoaded(unifiedNativeAd: UnifiedNativeAd) { events += "native ${unifiedNativeAd.headline}" }
        override fun onNativeClicked() {}
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Builds a manager with firstRun false by default, attaches recorder and idles, so any work
     * the manager posted has run before the test calls it.
     */
    private fun manager(firstRun: Boolean = false) = WebelinxAdManager(context, firstRun).also {
        it.setAdManagerListener(recorder)
        idle()
    }

    private val recorder = Recorder()

    @Test
    fun aFilledStartupAdShowsAndClosingItOpensTheMainMenuOnce() {
        // With fill on, the start ad is answered at once, so the main menu is already showing
        // right after start(). The check ten seconds later shows the timed fallback does not open
        // it again. One back press finishing the activity shows nothing else is stacked under the
        // menu.
        StandInNetwork.setFill(true)
        start()
        assertEquals(R.id.mainFragment, destination())
        passTime(10)
        assertEquals(R.id.mainFragment, destination())
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCachedNativeAdReplacesTheMainMenuBanner() {
        // A later constructor call keeps this first instance (see the last test), so the main menu
        // finds the cached ad. The 35-character headline is cut to 30 plus "...", the 90-character
        // body fits as it is, and the 20-character call to action is cut to 15 plus "...".
        WebelinxAdManager(context, false).receiveNativeForCache(nativeAd("H".repeat(35), "B".repeat(90), "C".repeat(20)))
        startAtMainMenu()
        assertEquals(View.GONE, view<View>(R.id.bannerView).visibility)
        val holder = view<View>(R.id.nativeAdHolder)
        assertEquals(View.VISIBLE, holder.visibility)
        assertEquals("H".repeat(30) + "...", holder.findViewById<TextView>(R.id.contentad_headline).text.toString())
        assertEquals("B".repeat(90), holder.findViewById<TextView>(R.id.contentad_body).text.toString())
        assertEquals("C".repeat(15) + "...", holder.findViewById<TextView>(R.id.contentad_call_to_action).text.toString())
    }

    @Test
    fun aCachedNativeAdReplacesTheSaveAndShareBanner() {
        openEditor()
        tap(R.id.btnFinish)
        // The ad is cached while the finish dialog is open, before save-and-share exists. Its
        // 95-character body is over the 90 seen above, so it is cut to 90 plus "...".
        WebelinxAdManager.getInstance().receiveNativeForCache(nativeAd("headline", "B".repeat(95), "go"))
        pressInDialog(R.id.btnDoneEditing)
        assertEquals(View.GONE, view<View>(R.id.bannerViewThree).visibility)
        val holder = view<View>(R.id.nativeAdHolderTwo)
        assertEquals(View.VISIBLE, holder.visibility)
        assertEquals("headline", holder.findViewById<TextView>(R.id.contentad_headline).text.toString())
        assertEquals("B".repeat(90) + "...", holder.findViewById<TextView>(R.id.contentad_body).text.toString())
    }

    @Test
    fun aNativeAdArrivingAfterTheMainMenuIsLeftIsDropped() {
        // Leaving the main menu first means no view is waiting for this ad; the test passes if
        // handing it out neither throws nor navigates.
        startAtMainMenu()
        tap(R.id.privacyPolicy)
        val manager = WebelinxAdManager.getInstance()
        manager.receiveNativeForCache(nativeAd("late", "", ""))
        manager.getNativeAd()
        assertEquals(R.id.privacyPolicyFragment, destination())
    }

    @Test
    fun aNativeAdArrivingAfterTheSaveAndShareViewIsGoneIsDropped() {
        openSaveAndShare()
        // Destroying the activity removes the save-and-share view before the ad is handed out.
        controller.pause().stop().destroy()
        val manager = WebelinxAdManager.getInstance()
        manager.receiveNativeForCache(nativeAd("late", "", ""))
        manager.getNativeAd()
        assertTrue(activity.isDestroyed)
    }

    @Test
    fun cachedNativeAdsGoOutOldestFirstAndAnEmptyCacheLoads() {
        val manager = manager()
        // The two cached ads come out in the order they arrived. The third call finds the cache
        // empty, and with fill off since setup its load adds no event.
        manager.receiveNativeForCache(nativeAd("first", "", ""))
        manager.receiveNativeForCache(nativeAd("second", "", ""))
        repeat(3) { manager.getNativeAd() }
        idle()
        assertEquals(listOf("native first", "native second"), recorder.events)
    }

    /**
     * Shared flow for the three rewarded unlocks. With fill on, the item at position starts
     * locked. Tapping it shows the toast, stores 1 under key, keeps the picker open, clears the
     * lock mark and leaves a rewarded ad loaded again.
     */
    private fun unlock(button: Int, position: Int, key: String, toast: String) {
        StandInNetwork.setFill(true)
        openEditor()
        tap(button)
        assertTrue(isLocked(position))
        tapItem(R.id.myRecView, position)
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
        assertEquals(1, context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE).getInt(key, 0))
        assertTrue(dialog().isShowing)
        assertFalse(isLocked(position))
        assertTrue(editor().rewardedAd.isLoaded)

        // Cancelling the picker and pressing back returns to the main menu. Reopening the editor
        // then shows that the unlock is kept in preferences and not only in the old fragment.
        dialog().cancel()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        tap(R.id.btnCreateHighlight)
        tap(button)
        assertFalse(isLocked(position))
    }

    @Test
    fun aRewardUnlocksTheTexture() = unlock(R.id.btnBgdTexture, 2, "texture_3", "New texture unlocked. Good job!")

    @Test
    fun aRewardUnlocksTheFrame() = unlock(R.id.btnFrame, 3, "frame_3", "New frame unlocked. Good job!")

    @Test
    fun aRewardUnlocksTheSticker() = unlock(R.id.btnSticker, 2, "sticker_3", "New sticker unlocked. Good job!")

    @Test
    fun showAdFiresOnTheCountOfItsRateCountsNothingWhileShowingAndReloads() {
        // Placement "0" fires on every second call. The first call counts to 1; the second reaches
        // the rate, shows the ad and resets the counter to 0. A third call while the ad is still
        // up counts nothing, leaving 0. After idle the ad has shown and closed and another is
        // loaded, so the next pair again gives false, then true.
        StandInNetwork.setFill(true)
        val manager = manager()
        assertFalse(manager.showAd("0"))
        assertTrue(manager.showAd("0"))
        assertFalse(manager.showAd("0"))
        assertEquals(0, manager.fireRateCounter[0])
        idle()
        assertEquals(listOf("show 0", "close 0"), recorder.events)
        assertFalse(manager.showAd("0"))
        assertTrue(manager.showAd("0"))
    }

    @Test
    fun aTurnWhoseAdIsNotLoadedShowsNothingAndStartsAFullCycle() {
        // With fill off, the second call is the turn but has nothing to show, and the counter
        // starts over. Once fill is on and the looper idles, it again takes two calls.
        val manager = manager()
        assertFalse(manager.showAd("0"))
        assertFalse(manager.showAd("0"))
        StandInNetwork.setFill(true)
        idle()
        assertFalse(manager.showAd("0"))
        assertTrue(manager.showAd("0"))
    }

    @Test
    fun aPlacementWhoseLoadFailedReloadsOnItsTurnAfterAnotherReloaded() {
        val manager = WebelinxAdManager(context, true)
        // Both arrays are replaced before the first idle, so both placements fire on every call.
        // With fill still off, whatever loads run during that idle come back empty.
        manager.placementsAM = arrayOf("first", "second")
        manager.fireRates = arrayOf("1", "1")
        idle()
        StandInNetwork.setFill(true)
        // Placement 1's turn finds no loaded ad and shows nothing. By the next idle it holds one,
        // so the following call shows it. Placement 0 then goes through the same two steps.
        assertFalse(manager.showAd("1"))
        idle()
        assertTrue(manager.showAd("1"))
        idle()
        assertFalse(manager.showAd("0"))
        idle()
        assertTrue(manager.showAd("0"))
    }

    @Test
    fun theStartAdShowsOnceLoaded() {
        StandInNetwork.setFill(true)
        // manager() has already idled, so with fill on the start ad is loaded by the time
        // showStartAd is called.
        val manager = manager(firstRun = true)
        assertTrue(manager.showStartAd())
        idle()
        assertEquals(listOf("show StartAd", "close StartAd"), recorder.events)
    }

    @Test
    fun aBannerReportsToTheListener() {
        start()
        // Fill is off, so after idle the only event is the load failure.
        val banner: AdView = manager().getBanner(activity)
        idle()
        assertEquals(listOf("banner failed"), recorder.events)
    }

    @Test
    fun afterExitAppTheNextConstructorBuildsAFreshManager() {
        val manager = manager()
        // A second constructor call leaves getInstance() on the first manager until exitApp clears
        // it.
        WebelinxAdManager(context, false)
        assertTrue(manager === WebelinxAdManager.getInstance())
        manager.exitApp()
        WebelinxAdManager(context, false)
        assertNotSame(manager, WebelinxAdManager.getInstance())
    }
}

/**
 * An anonymous UnifiedNativeAd that overrides only the three text getters; the native-ad tests
 * read these texts back from the ad holders.
 */
fun nativeAd(headline: String, body: String, callToAction: String) = object : UnifiedNativeAd() {
    override fun getHeadline() = headline
    override fun getBody() = body
    override fun getCallToAction() = callToAction
}
