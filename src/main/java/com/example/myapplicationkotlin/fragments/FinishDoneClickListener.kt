package com.example.myapplicationkotlin.fragments

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.example.myapplicationkotlin.R
import com.example.myapplicationkotlin.WebelinxAdManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID

/**
 * Saves the edited picture, closes the dialog, then moves on to the save-and-share screen.
 */
internal class FinishDoneClickListener(private val parent: FinishDialogClickListener) : View.OnClickListener{

    override fun onClick(v: View){
        val current = parent.fragment
        val cl = current.requireView().findViewById<ConstraintLayout>(R.id.fullPicture)
        // Captures the fullPicture layout as it is drawn now.
        val bitmap = parent.fragment.loadBitmapFromView(cl)


        val cw = ContextWrapper(current.context)
        // getDir creates the app-private images directory if it is missing.
        val directory = cw.getDir("images", Context.MODE_PRIVATE)
        // A random UUID gives each save its own file, so earlier saves are kept.
        val myPath = File(directory, UUID.randomUUID().toString() + ".jpg")
        var fos: OutputStream? = null
        try {
            fos = FileOutputStream(myPath)
            // Quality 100 is the highest JPEG setting. Nothing is written when bitmap is null.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            // The error is only printed, and the flow below still runs with the same path.
            e.printStackTrace()
        }

        // Parsed from a plain path, so the Uri has no scheme.
        current.myUri = Uri.parse(myPath.absolutePath)
        // Cancelled before navigating so the dialog does not remain over the next screen.
        current.alertDialog.cancel()
        val uri: String = current.myUri.toString()
        val action =
            EditorFragmentDirections.actionEditorFragment2ToSaveAndShareFragment(uri)
        current.findNavController().navigate(action)
        WebelinxAdManager.getInstance().showAd(current.getString(R.string.Back))

    }

}
