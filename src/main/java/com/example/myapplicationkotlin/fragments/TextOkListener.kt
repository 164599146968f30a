/*
 * Turns the text typed in the text dialog into an image sticker on the editor canvas. It builds an
 * off-screen TextView with the fragment's chosen colour and typeface and converts it to a bitmap
 * with the fragment's helper. That bitmap is wrapped in a RotateZoomImageView, stored as the
 * fragment's iv and added to the editor's relative layout, and the delete footer is made visible.
 * The dialog is cancelled on success and also when a NullPointerException is thrown along the way.
 */
package com.example.myapplicationkotlin.fragments

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.myapplicationkotlin.R
import com.example.myapplicationkotlin.RotateZoomImageView

class TextOkListener (private val parent: TextDialogClickListener, private val alertDialog: AlertDialog): View.OnClickListener {
    override fun onClick(view: View?) {
        try {
            // Spaces pad both ends, so typed "Hi" becomes " Hi " and the bitmap is wider than the
            // glyphs on each side.
            val text: String = " ${parent.editorFragment.dialogEditText.text} "
            val tv = TextView(parent.editorFragment.context).apply {
                this.text = text
                setTextColor(this@TextOkListener.parent.editorFragment.textColor)
                setTypeface(this@TextOkListener.parent.editorFragment.fontTypeface)
                // Set in scaled-pixel units; this size fixes the bitmap's starting dimensions.
                textSize = 50f
            }
            val bitmap: Bitmap? = parent.editorFragment.convertViewToBitmap(tv)
            parent.editorFragment.apply {
                iv = RotateZoomImageView(context, parent.editorFragment) // this class implemented listener
                iv.setImageBitmap(bitmap)
                // The bitmap's width and height become the view's size; bitmap!! throws
                // NullPointerException if conversion returned null, which lands in the catch and
                // only closes the dialog.
                val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(bitmap!!.width, bitmap.height).apply{ addRule(RelativeLayout.BELOW) }
                iv.layoutParams = params
                // Touches on this view are passed to the RotateZoomImageView's own onTouch
                // handler.
                iv.setOnTouchListener(object: View.OnTouchListener{
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        return iv.onTouch(v, event)
                    }
                })
                // view!! throws NullPointerException when the fragment has no view, which also
                // ends in the catch.
                this.view!!.findViewById<RelativeLayout>(R.id.myRelativeLay).addView(iv)
                this.view!!.findViewById<ConstraintLayout>(R.id.deleteFooter).visibility = View.VISIBLE
            }
            // Cancelled only after the sticker has been added and the footer shown.
            alertDialog.cancel()
        }
        catch (e: NullPointerException) { alertDialog.cancel() }
    }
}
