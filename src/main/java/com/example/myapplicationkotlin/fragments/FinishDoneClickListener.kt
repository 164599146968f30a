/*
 * Saves the editor's composed picture and moves on to the save-and-share screen. The fullPicture
 * layout is rendered to a bitmap and written as a JPEG at quality 100 into the app's private
 * images directory. Only after the write succeeds are the path stored on the fragment, the dialog
 * cancelled and navigation started with the path as its argument.
 */
package com.example.myapplicationkotlin.fragments

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.example.myapplicationkotlin.R
import com.example.myapplicationkotlin.WebelinxAdManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

internal class FinishDoneClickListener(private val parent: FinishDialogClickListener) : View.OnClickListener{

    override fun onClick(v: View){
        val current = parent.fragment
        val cl = current.requireView().findViewById<ConstraintLayout>(R.id.fullPicture)
        // If the bitmap is null, compress is skipped, but an empty file is still created.
        val bitmap = parent.fragment.loadBitmapFromView(cl)


        val cw = ContextWrapper(current.context)
        val directory = cw.getDir("images", Context.MODE_PRIVATE)
        // A random UUID name gives each save its own file.
        val myPath = File(directory, UUID.randomUUID().toString() + ".jpg")
        try {
            // use closes the stream even when writing fails.
            FileOutputStream(myPath).use { fos ->
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
        } catch (e: IOException) {
            // With no picture written there is nothing to show, so the dialog stays open.
            e.printStackTrace()
            Toast.makeText(current.context, "Picture could not be saved.", Toast.LENGTH_SHORT).show()
            return
        }

        // The Uri wraps a plain file path with no scheme and is passed on as a string argument.
        current.myUri = Uri.parse(myPath.absolutePath)
        current.alertDialog.cancel()
        val uri: String = current.myUri.toString()
        val action =
            EditorFragmentDirections.actionEditorFragment2ToSaveAndShareFragment(uri)
        current.findNavController().navigate(action)
        WebelinxAdManager.getInstance().showAd(current.getString(R.string.Back))

    }

}
