/*
 * Builds and shows the dialog that offers to leave the editor or stay, inflating its layout
 * against the activity's content view. The new dialog is stored in the fragment's alertDialog
 * field before the buttons get listeners, because both child listeners cancel whatever that field
 * holds when clicked.
 */
package com.example.myapplicationkotlin.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.example.myapplicationkotlin.R

internal class BackDialogClickListener(internal val fragment: EditorFragment) : View.OnClickListener{

    override fun onClick(v: View){
        val builder = AlertDialog.Builder(fragment.requireContext())
        val viewGroup: ViewGroup = fragment.requireActivity().findViewById(android.R.id.content)
        // Passing false keeps the inflated view detached; the content view only supplies layout
        // parameters.
        val dialogView: View = LayoutInflater.from(v.context)
            .inflate(R.layout.dialog_back,viewGroup,false)
        builder.setView(dialogView)
        fragment.alertDialog = builder.create()
        dialogView.findViewById<ImageView>(R.id.btnCancelExit).setOnClickListener(
            BackCancelClickListener(this)
        )
        dialogView.findViewById<ImageView>(R.id.btnExit).setOnClickListener(
            BackExitClickListener(this)
        )
        fragment.alertDialog.show()

    }

}
