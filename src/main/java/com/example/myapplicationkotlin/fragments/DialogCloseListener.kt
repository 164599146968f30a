/*
 * Cancels the dialog passed in whenever the view it is set on is clicked.
 */
package com.example.myapplicationkotlin.fragments

import android.view.View
import androidx.appcompat.app.AlertDialog

class DialogCloseListener(private val alertDialog: AlertDialog): View.OnClickListener {
    override fun onClick(view: View?) {
        alertDialog.cancel()
    }
}
