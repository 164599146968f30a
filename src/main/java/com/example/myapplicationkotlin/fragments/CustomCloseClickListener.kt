/*
 * Cancels the custom colour dialog through the fragment's shared alertDialog field when
 * tap-to-close is clicked.
 */
package com.example.myapplicationkotlin.fragments

import android.view.View

internal class CustomCloseClickListener(private val parent: CustomColorDialogClickListener) : View.OnClickListener{

    override fun onClick(v: View){
        parent.fragment.alertDialog.cancel()

    }

}
