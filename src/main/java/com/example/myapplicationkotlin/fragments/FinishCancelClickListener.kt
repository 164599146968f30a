/*
 * Cancels the finish-editing dialog through the fragment's shared alertDialog field.
 */
package com.example.myapplicationkotlin.fragments

import android.view.View

internal class FinishCancelClickListener(private val parent: FinishDialogClickListener) : View.OnClickListener{

    override fun onClick(v: View){
        parent.fragment.alertDialog.cancel()

    }

}
