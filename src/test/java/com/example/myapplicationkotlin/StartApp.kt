package com.example.myapplicationkotlin

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.navigation.findNavController
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): runs MainActivity under Robolectric, lets the loading screen's
 * 10 seconds pass, prints the screen that shows and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTestBase() {

    @Test
    fun run() {
        startAtMainMenu()
        val screen = activity.findNavController(R.id.nav_host_fragment).currentDestination!!.label
            ?: activity.resources.getResourceEntryName(destination())
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen showing: $screen; picture: ${file.absolutePath}")
    }
}
