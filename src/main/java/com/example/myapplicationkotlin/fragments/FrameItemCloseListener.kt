/*
 * Handles clicks on the frame dialog's tap-to-close text by cancelling whatever dialog
 * editorFragment.alertDialog holds when clicked.
 */
package com.example.myapplicationkotlin.fragments

import android.view.View

class FrameItemCloseListener(private var parent: FrameItemAdCallback): View.OnClickListener{
    override fun onClick(view: View) {
        parent.editorFragment.alertDialog.cancel()
    }
}
