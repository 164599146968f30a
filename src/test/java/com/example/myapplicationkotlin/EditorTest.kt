/*
 * Checks the editor's pickers: how many items the background colour, texture, frame and sticker
 * lists hold, which items are locked, and what picking an unlocked or a locked item does to the
 * picture and the dialog. Each test opens the editor through the main menu with ads off, so locked
 * items take the not-loaded path. Pictures load asynchronously, so their checks wait with
 * waitUntil rather than idle().
 */
package com.example.myapplicationkotlin

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EditorTest : AppTestBase() {

    /**
     * Four steps per channel (0, 80, 160, 240), with red outermost and blue innermost, give 64
     * shades, and white is added as the 65th. rgb(r, g, b) sits at index r/80·16 + g/80·4 + b/80,
     * so white is at 64.
     */
    private fun colors() = (0 until 255 step 80).flatMap { r -> (0 until 255 step 80).flatMap { g -> (0 until 255 step 80).map { b -> Color.rgb(r, g, b) } } } + Color.WHITE

    @Test
    fun opensWithAColourAFrameAndTheStoredUnlocks() {
        // commit() writes synchronously, so the stored unlock is in place before the editor reads
        // it. The texture_3 key shows up at position 2 below.
        RuntimeEnvironment.getApplication().getSharedPreferences(
            "com.example.myapplicationkotlin.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).edit().putInt("texture_3", 1).commit()
        openEditor()
        // The starting background is expected to be one of these shades.
        assertTrue(backgroundColor() in colors())
        waitUntil { view<ImageView>(R.id.myFrame).drawable != null }
        tap(R.id.btnBgdTexture)
        // The list holds 59 textures; the first item is free and the stored unlock frees position
        // 2.
        assertEquals(59, dialog().findViewById<RecyclerView>(R.id.myRecView).adapter!!.itemCount)
        assertFalse(isLocked(0))
        assertFalse(isLocked(2))
        assertTrue(isLocked(5))
    }

    @Test
    fun aPickedColourBecomesTheBackground() {
        openEditor()
        tap(R.id.btnBgdColor)
        assertEquals(65, dialog().findViewById<RecyclerView>(R.id.myRecView).adapter!!.itemCount)
        // Position 64 is the last item, white, and picking it closes the picker.
        tapItem(R.id.myRecView, 64)
        assertEquals(Color.WHITE, backgroundColor())
        assertFalse(dialog().isShowing)
    }

    @Test
    fun tapToCloseClosesThePicker() {
        openEditor()
        tap(R.id.btnBgdColor)
        // Cancelling needs no looper run, so no idle follows the click.
        dialog().findViewById<View>(R.id.tap_to_close).performClick()
        assertFalse(dialog().isShowing)
    }

    @Test
    fun anUnlockedTextureBecomesTheBackgroundAndALockedOneNeedsTheAd() {
        openEditor()
        tap(R.id.btnBgdTexture)
        // Fill is off, so the locked texture at 2 cannot be rewarded: a toast appears and the
        // picker stays open.
        tapItem(R.id.myRecView, 2)
        assertEquals("Ad is not loaded. Please check your internet connection.", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog().isShowing)
        tapItem(R.id.myRecView, 0)
        waitUntil { view<ImageView>(R.id.myBgd).drawable != null }
        assertFalse(dialog().isShowing)
    }

    @Test
    fun framesCloseFirstThenUnlockedOnesAndLockedOnesNeedTheAd() {
        openEditor()
        waitUntil { view<ImageView>(R.id.myFrame).drawable != null }
        tap(R.id.btnFrame)
        // The list holds 32 entries, and position 0 removes the frame instead of setting one.
        assertEquals(32, dialog().findViewById<RecyclerView>(R.id.myRecView).adapter!!.itemCount)
        tapItem(R.id.myRecView, 0)
        assertNull(view<ImageView>(R.id.myFrame).drawable)
        tap(R.id.btnFrame)
        tapItem(R.id.myRecView, 3)
        // A locked frame shows a shorter message than a locked texture.
        assertEquals("Not loaded", ShadowToast.getTextOfLatestToast())
        tapItem(R.id.myRecView, 1)
        waitUntil { view<ImageView>(R.id.myFrame).drawable != null }
    }

    @Test
    fun anUnlockedStickerIsAddedAsAMovableItem() {
        openEditor()
        assertEquals(View.GONE, view<View>(R.id.deleteFooter).visibility)
        tap(R.id.btnSticker)
        assertEquals(85, dialog().findViewById<RecyclerView>(R.id.myRecView).adapter!!.itemCount)
        // While ads are off, the locked sticker at 2 adds no item.
        tapItem(R.id.myRecView, 2)
        assertEquals(0, view<RelativeLayout>(R.id.myRelativeLay).childCount)
        tapItem(R.id.myRecView, 0)
        val sticker = view<RelativeLayout>(R.id.myRelativeLay).getChildAt(0) as RotateZoomImageView
        // Each new sticker is 250 wide, and the delete footer appears once the layout holds an
        // item.
        assertEquals(250, sticker.layoutParams.width)
        waitUntil { sticker.drawable != null }
        assertEquals(View.VISIBLE, view<View>(R.id.deleteFooter).visibility)
        assertFalse(dialog().isShowing)
    }
}
