/*
 * Cancels the frame dialog through the fragment's shared alertDialog field when tap-to-close is
 * clicked.
 */
package com.example.myapplicationkotlin.fragments

import android.view.View

internal class FrameCloseClickListener(private val parent: FrameDialogClickListener) : View.OnClickListener{

    override fun onClick(v: View){
        parent.fragment.alertDialog.cancel()

    }

}
