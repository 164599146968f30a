package com.example.myapplicationkotlin.fragments

import android.view.View

/**
 * Cancels the dialog most recently stored in the fragment's alertDialog.
 */
internal class MoreCloseClickListener(private val parent: MoreDialogClickListener) : View.OnClickListener{

    override fun onClick(v: View){
        parent.fragment.alertDialog.cancel()

    }

}
