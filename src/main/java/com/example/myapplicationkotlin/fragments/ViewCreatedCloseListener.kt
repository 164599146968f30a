package com.example.myapplicationkotlin.fragments

import android.view.View

/**
 * Reads alertDialog at tap time, so it cancels whichever dialog the fragment holds.
 */
class ViewCreatedCloseListener(private var editorFragment: ViewCreatedListener): View.OnClickListener{
    override fun onClick(view: View) {
        editorFragment.editorFragment.alertDialog.cancel()
    }
}
