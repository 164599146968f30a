/*
 * Checks the loading screen's ten-second limit: with no ad it opens the main menu exactly at ten
 * seconds, and an ad answered later than that leaves the menu in place.
 */
package com.example.myapplicationkotlin

import com.google.android.gms.ads.StandInNetwork
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadingTest : AppTestBase() {

    @Test
    fun withNoAdTheMainMenuOpensAfterTenSeconds() {
        start()
        assertEquals(R.id.loadingFragment2, destination())
        passTime(9)
        assertEquals(R.id.loadingFragment2, destination())
        passTime(1)
        assertEquals(R.id.mainFragment, destination())
    }

    @Test
    fun anAdThatLoadsAfterTheTenSecondsStaysHidden() {
        StandInNetwork.setFill(true)
        // The latency is set past the ten-second limit.
        StandInNetwork.setLatency(11_000)
        start()
        passTime(10)
        assertEquals(R.id.mainFragment, destination())
        // Thirty more seconds let the late ad arrive, and the destination stays the main menu.
        passTime(30)
        assertEquals(R.id.mainFragment, destination())
    }
}
