package com.example.myapplicationkotlin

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
}
