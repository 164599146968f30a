/*
 * Tests the items placed on the picture: text typed into the text dialog and drawn into a bitmap,
 * stickers dragged, scaled and rotated by synthetic touches, and the delete button removing the
 * item last touched. Touches go to the items' RelativeLayout in its own coordinates, and the
 * layout passes them on to the item under them. The tests check the item's translation, scale and
 * rotation and the index the editor receives. Stickers come from the first, unlocked entry of the
 * sticker picker, each one added on top of the previous one.
 */
package com.example.myapplicationkotlin

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Text, moving items and deleting them. */
@RunWith(RobolectricTestRunner::class)
class ItemsTest : AppTestBase() {

    private fun items() = view<RelativeLayout>(R.id.myRelativeLay)

    private fun addSticker() {
        tap(R.id.btnSticker)
        tapItem(R.id.myRecView, 0)
        // layOut() gives the new sticker its size and position, so later touches can hit it.
        layOut()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun okAddsTheTextInTheChosenColourAndFont() {
        val editor = openEditor()
        tap(R.id.btnText)
        val field = dialog().findViewById<EditText>(R.id.myEditText)
        tapItem(R.id.textColorRecView, 4)
        // rgb(0, 80, 0) is at index 4 in the order EditorTest.colors() builds (0·16 + 1·4 + 0),
        // the position tapped in the text colour list.
        val green = Color.rgb(0, 80, 0)
        assertEquals(green, field.currentTextColor)
        tapItem(R.id.textFontRecView, 2)
        assertSame(editor.fontList[2], field.typeface)
        field.setText("Hi")
        dialog().findViewById<View>(R.id.btnOk).performClick()
        idle()
        assertFalse(dialog().isShowing)
        // The text becomes a bitmap inside a RotateZoomImageView, the first child of the items
        // layout.
        val bitmap = ((items().getChildAt(0) as RotateZoomImageView).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        assertTrue(green in pixels)
        assertEquals(View.VISIBLE, view<View>(R.id.deleteFooter).visibility)
    }

    @Test
    fun closeCancelsTheText() {
        openEditor()
        tap(R.id.btnText)
        dialog().findViewById<EditText>(R.id.myEditText).setText("Hi")
        dialog().findViewById<View>(R.id.btnClose).performClick()
        idle()
        assertFalse(dialog().isShowing)
        // Close discards the typed text and adds no item.
        assertEquals(0, items().childCount)
    }

    @Test
    fun oneFingerDragsTwoFingersScaleAndTwistAndATouchReportsTheIndex() {
        val editor = openEditor()
        addSticker()
        addSticker()
        // The second sticker is on top, so a touch on the spot both share reaches it and reports
        // index 1.
        val top = items().getChildAt(1)
        touch(items(), MotionEvent.ACTION_DOWN, 50f to 50f)
        assertEquals(1, editor.childIndex)
        touch(items(), MotionEvent.ACTION_MOVE, 80f to 90f)
        touch(items(), MotionEvent.ACTION_UP, 80f to 90f)
        // The drag from (50, 50) to (80, 90) moves the top sticker by 30 and 40.
        assertEquals(30f, top.translationX, 0.01f)
        assertEquals(40f, top.translationY, 0.01f)

        touch(items(), MotionEvent.ACTION_DOWN, 100f to 125f)
        // Pointer index 1 is packed into the action above ACTION_POINTER_INDEX_SHIFT. The two
        // fingers start 50 apart on a horizontal line, which is an angle of 0.
        touch(items(), MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f to 125f, 150f to 125f)
        touch(items(), MotionEvent.ACTION_MOVE, 75f to 125f, 175f to 125f)
        // Spreading the fingers to 100 apart doubles the starting scale of 1.
        assertEquals(2f, top.scaleX, 0.01f)
        assertEquals(2f, top.scaleY, 0.01f)
        touch(items(), MotionEvent.ACTION_MOVE, 125f to 75f, 125f to 175f)
        // The fingers are now vertical and still 100 apart: atan2 gives 90 degrees, the scale
        // stays 2, and a two-finger move does not drag, so the translation stays 30.
        assertEquals(90f, top.rotation, 0.01f)
        assertEquals(2f, top.scaleX, 0.01f)
        assertEquals(30f, top.translationX, 0.01f)
    }

    @Test
    fun deleteRemovesTheItemLastTouchedOnceAndOtherwiseSaysSo() {
        openEditor()
        addSticker()
        addSticker()
        val top = items().getChildAt(1)
        tap(R.id.btnDelete)
        // Nothing has been touched yet, so delete only shows the toast.
        assertEquals("Nothing selected or left to delete.", ShadowToast.getTextOfLatestToast())
        assertEquals(2, items().childCount)
        touch(items(), MotionEvent.ACTION_DOWN, 50f to 50f)
        // Dragging the top sticker 300 to the right uncovers the lower one at (50, 50), so the
        // next touch selects index 0.
        touch(items(), MotionEvent.ACTION_MOVE, 350f to 50f)
        touch(items(), MotionEvent.ACTION_UP, 350f to 50f)
        touch(items(), MotionEvent.ACTION_DOWN, 50f to 50f)
        touch(items(), MotionEvent.ACTION_UP, 50f to 50f)
        ShadowToast.reset()
        tap(R.id.btnDelete)
        assertEquals(1, items().childCount)
        // The lower sticker was removed, and the top one moves down to index 0.
        assertSame(top, items().getChildAt(0))
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        // The selection is used once: a second delete with no new touch shows the toast and
        // removes nothing.
        tap(R.id.btnDelete)
        assertEquals("Nothing selected or left to delete.", ShadowToast.getTextOfLatestToast())
        assertSame(top, items().getChildAt(0))
    }
}
