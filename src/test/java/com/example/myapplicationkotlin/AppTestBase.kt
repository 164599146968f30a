/*
 * Base for the Robolectric tests: it builds MainActivity through its full lifecycle, then drives
 * it with clicks, latest-dialog lookups, list-item taps and synthetic touch events. Work posted to
 * the main looper runs only when a helper idles it, so tap(), pressInDialog() and tapItem() each
 * idle after the click, and passTime() moves the looper clock for timers. Before each test the ad
 * manager's shared instance is cleared and StandInNetwork is set to no fill and no latency, so no
 * test inherits ads from another. activity and controller exist only after start(), which every
 * screen helper calls first.
 */
package com.example.myapplicationkotlin

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplicationkotlin.fragments.EditorFragment
import com.google.android.gms.ads.StandInNetwork
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Starts MainActivity as Android does and taps through it. */
abstract class AppTestBase {
    /**
     * Set only by start(); a test that reads them without starting fails on the uninitialised
     * property.
     */
    lateinit var activity: MainActivity
    lateinit var controller: ActivityController<MainActivity>

    @Before
    fun resetShared() {
        // Cleared so the next constructor builds a fresh manager instead of reusing one left by
        // the previous test.
        WebelinxAdManager.instance = null
        StandInNetwork.setFill(false)
        StandInNetwork.setLatency(0)
    }

    @After
    fun closeActivity() {
        StandInNetwork.setFill(false)
    }

    fun start(): MainActivity {
        // setup() takes the activity through create, start, resume and its first layout.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle()
        return activity
    }

    /**
     * Runs every task already due on the main looper without moving its clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Moves the looper clock forward by the given seconds, running the timers that fall due along
     * the way.
     */
    fun passTime(seconds: Long) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    /**
     * The !! fails the test if the nav controller has no current destination.
     */
    fun destination(): Int = activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun tap(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /**
     * Ten seconds is when the loading screen opens the main menu without an ad (see LoadingTest).
     * When an ad was filled, the menu is already open and the wait changes nothing.
     */
    fun startAtMainMenu(): MainActivity {
        start()
        passTime(10)
        return activity
    }

    fun openEditor(): EditorFragment {
        startAtMainMenu()
        tap(R.id.btnCreateHighlight)
        return editor()
    }

    fun pressInDialog(id: Int) {
        dialog().findViewById<View>(id).performClick()
        idle()
    }

    fun openSaveAndShare() {
        openEditor()
        tap(R.id.btnFinish)
        pressInDialog(R.id.btnDoneEditing)
    }

    /**
     * Throws ClassCastException once the background is no longer a plain colour, for example after
     * a texture is picked.
     */
    fun backgroundColor() = (view<ImageView>(R.id.myBgd).background as ColorDrawable).color

    /**
     * The nav host's primary navigation fragment is the current destination, so this cast holds
     * only while the editor is on screen.
     */
    fun editor(): EditorFragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as EditorFragment

    /**
     * Returns the latest dialog even after it has been dismissed, which lets tests assert that it
     * is no longer showing.
     */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Scrolls a list of the open dialog to an item and taps it. */
    fun tapItem(listId: Int, position: Int) {
        item(listId, position).performClick()
        idle()
    }

    fun item(listId: Int, position: Int): View {
        val list = dialog().findViewById<RecyclerView>(listId)
        // Scrolling alone binds nothing. layOut() lets the list lay out so a holder exists for
        // position; without it the !! below fails.
        list.scrollToPosition(position)
        layOut()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Whether the open picker shows the lock mark on an item. */
    fun isLocked(position: Int) = item(R.id.myRecView, position).findViewById<View>(R.id.locked).visibility == View.VISIBLE

    /** A real touch event with one pointer for each point, in the target's coordinates. */
    fun touch(target: View, action: Int, vararg points: Pair<Float, Float>) {
        // Pointer ids run 0, 1, … in the order of points, so the first point is always pointer 0.
        val properties = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].first; y = points[it].second; pressure = 1f; size = 1f } }
        // Down time and event time are 0, there is no meta or button state, precision is 1 and the
        // source is a touchscreen. For POINTER_DOWN or POINTER_UP, action must already carry the
        // pointer index.
        val event = MotionEvent.obtain(0, 0, action, points.size, properties, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
        target.dispatchTouchEvent(event)
        event.recycle()
    }

    /**
     * Moves the looper clock 50 ms, so frame callbacks and posted layout passes that fall due in
     * that window run.
     */
    fun layOut() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Glide decodes on its own threads and posts the result back to the main looper. */
    fun waitUntil(condition: () -> Boolean) {
        // Up to 300 rounds of a 10 ms real sleep plus 50 ms of looper time, roughly three seconds
        // of wall time, before the test fails.
        repeat(300) {
            if (condition()) return
            Thread.sleep(10)
            layOut()
        }
        fail("timed out")
    }
}
