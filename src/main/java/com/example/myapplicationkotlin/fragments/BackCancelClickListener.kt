/*
 * Cancels the back dialog, reaching it through the parent listener's fragment and its shared
 * alertDialog.
 */
package com.example.myapplicationkotlin.fragments

import android.view.View

internal class BackCancelClickListener (private val parent: BackDialogClickListener) : View.OnClickListener{

    override fun onClick(v: View){
        parent.fragment.alertDialog.cancel()

    }

}
