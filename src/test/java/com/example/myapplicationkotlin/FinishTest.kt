/*
 * Covers leaving the editor and the save-and-share screen, with native graphics on so the saved
 * file holds real pixels. The tests cover back with cancel or exit, done writing a JPEG, save and
 * share through the media store with and without storage permission, a gallery that cannot store
 * the file, and the store and rate links. backPlacementCount() reads placement 0's fire-rate
 * counter: leaving the editor and pressing create new each count toward a rate of 2. Robolectric's
 * shadows record the media-store inserts, started activities and permission requests.
 */
package com.example.myapplicationkotlin

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import kotlin.math.abs

/** Back, finish, and the save-and-share screen, with real pictures. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FinishTest : AppTestBase() {

    private fun backPlacementCount() = WebelinxAdManager.getInstance().fireRateCounter[0]

    /**
     * Grants both storage permissions in the shadow application, so the app's permission check
     * passes without a request.
     */
    private fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    private fun galleryInserts() = shadowOf(activity.contentResolver).insertStatements

    @Test
    fun backCancelKeepsTheEditorAndExitOpensTheMainMenu() {
        openEditor()
        // Remembered so the test can show that cancelling back leaves the picture untouched.
        val background = backgroundColor()
        tap(R.id.btnBack)
        pressInDialog(R.id.btnCancelExit)
        assertFalse(dialog().isShowing)
        assertEquals(R.id.editorFragment2, destination())
        assertEquals(background, backgroundColor())
        tap(R.id.btnBack)
        pressInDialog(R.id.btnExit)
        assertEquals(R.id.mainFragment, destination())
        // Exiting counted one call toward placement 0.
        assertEquals(1, backPlacementCount())
    }

    @Test
    fun doneWritesThePictureAsAJpegAndShowsIt() {
        openEditor()
        val background = backgroundColor()
        tap(R.id.btnFinish)
        // Cancelling the finish dialog stays in the editor and writes nothing, so exactly one file
        // exists after done.
        pressInDialog(R.id.btnCancelDoneEditing)
        assertEquals(R.id.editorFragment2, destination())
        tap(R.id.btnFinish)
        pressInDialog(R.id.btnDoneEditing)
        assertEquals(R.id.saveAndShareFragment, destination())
        assertEquals(1, backPlacementCount())

        // single() fails if done wrote no file or more than one.
        val file = activity.getDir("images", Context.MODE_PRIVATE).listFiles()!!.single()
        // A JPEG file begins with the start-of-image marker FF D8.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), file.readBytes().copyOf(2))
        val picture = BitmapFactory.decodeFile(file.path)
        val middle = picture.getPixel(picture.width / 2, picture.height / 2)
        for (channel in listOf(Color::red, Color::green, Color::blue)) {
            // JPEG is lossy, so each channel of the middle pixel may differ from the background by
            // up to 7.
            assertTrue(abs(channel(middle) - channel(background)) < 8)
        }
        // The shown picture has the saved file's width, tying the display to the written image.
        assertEquals(picture.width, view<ImageView>(R.id.myImageHolder).drawable.intrinsicWidth)
    }

    @Test
    fun saveWithThePermissionPutsACopyInTheGallery() {
        grantStorage()
        openSaveAndShare()
        tap(R.id.btnSave)
        assertEquals("Image is saved in Google photos.", ShadowToast.getTextOfLatestToast())
        val title = galleryInserts().single().contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME)
        // The display name is the app name followed by thirteen digits and .jpg.
        assertTrue(title, Regex(Regex.escape(activity.getString(R.string.app_name)) + "\\d{13}\\.jpg").matches(title))
    }

    @Test
    fun saveWithoutThePermissionAsksForIt() {
        openSaveAndShare()
        tap(R.id.btnSave)
        val request = shadowOf(activity).lastRequestedPermission
        // Without the grant, save asks for both permissions with request code 1 and inserts
        // nothing.
        assertEquals(1, request.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), request.requestedPermissions)
        assertTrue(galleryInserts().isEmpty())
    }

    @Test
    fun shareSendsTheGalleryCopy() {
        grantStorage()
        openSaveAndShare()
        tap(R.id.btnShare)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared stream is the inserted gallery entry's URI with one more path segment after
        // it.
        assertEquals(galleryInserts().single().uri.toString(), stream.toString().substringBeforeLast('/'))
    }

    /** A gallery that takes the entry but cannot store the picture. */
    class FailingGallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Insert answers with a URI ending in id 1, but openFile is not overridden, so the default
         * refuses to open a file and writing the picture fails.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, 1)
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun shareSaysSoWhenTheGalleryCannotStoreTheCopy() {
        grantStorage()
        openSaveAndShare()
        // Registered under the media store's authority only after save-and-share is open, so only
        // the share step meets it.
        Robolectric.buildContentProvider(FailingGallery::class.java).create(MediaStore.AUTHORITY)
        tap(R.id.btnShare)
        assertEquals("Image could not be saved.", ShadowToast.getTextOfLatestToast())
        // No chooser starts when the copy fails.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun moreAppsAndRateOpenTheStoreAndCreateNewTheMainMenu() {
        openSaveAndShare()
        tap(R.id.btnMoreApps)
        // More apps opens the store link.
        assertEquals(Uri.parse(activity.getString(R.string.link_to_store)), shadowOf(activity).nextStartedActivity.data)
        tap(R.id.btnRate)
        val rate = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(Uri.parse(activity.getString(R.string.link_to_app)), rate.data)
        // The store and rate taps leave placement 0 at the single count from done.
        assertEquals(1, backPlacementCount())
        tap(R.id.btnCreateNew)
        assertEquals(R.id.mainFragment, destination())
        // Create new is the second count; it reaches the rate of 2 and resets the counter to 0.
        assertEquals("the second call reaches the fire rate of 2", 0, backPlacementCount())
    }
}
