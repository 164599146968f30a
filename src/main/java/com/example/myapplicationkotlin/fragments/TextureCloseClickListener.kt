/*
 * Cancels the texture dialog through the fragment's shared alertDialog field when tap-to-close is
 * clicked.
 */
package com.example.myapplicationkotlin.fragments

import android.view.View

internal class TextureCloseClickListener(private val parent: TextureDialogClickListener) : View.OnClickListener{

    override fun onClick(v: View){
        parent.fragment.alertDialog.cancel()

    }

}
