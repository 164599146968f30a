/*
 * Tap-to-close handler that reaches editorFragment through its StickerDialogClickListener parent
 * and cancels that fragment's current alertDialog.
 */
package com.example.myapplicationkotlin.fragments

import android.view.View

class TapToCloseListener(private var parent: StickerDialogClickListener): View.OnClickListener{
    override fun onClick(view: View) {
        parent.editorFragment.alertDialog.cancel()
    }
}
