package com.example.myapplicationkotlin

import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import com.google.android.gms.ads.StandInNetwork
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Starts MainActivity as Android does and taps through it. */
abstract class AppTestBase {
    lateinit var activity: MainActivity

    @Before
    fun resetShared() {
        WebelinxAdManager.instance = null
        StandInNetwork.setFill(false)
    }

    @After
    fun closeActivity() {
        StandInNetwork.setFill(false)
    }

    fun start(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun passTime(seconds: Long) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    fun destination(): Int = activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun tap(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    fun startAtMainMenu(): MainActivity {
        start()
        passTime(10)
        return activity
    }
}
