/*
 * Shows the finish-editing dialog with a transparent window background and two image buttons.
 * Creating the dialog and storing it in the fragment's alertDialog field comes before wiring the
 * buttons, since the cancel and done listeners reach the dialog only through that field. Each
 * click creates a fresh dialog and replaces the stored reference.
 */
package com.example.myapplicationkotlin.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.example.myapplicationkotlin.R

internal class FinishDialogClickListener(internal val fragment: EditorFragment) : View.OnClickListener{

    override fun onClick(v: View){
        //finish editing dialog
        val builder = AlertDialog.Builder(fragment.requireContext())
        val viewGroup: ViewGroup = fragment.requireActivity().findViewById(android.R.id.content)
        val dialogView: View = LayoutInflater.from(v.context)
            .inflate(R.layout.dialog_finish,viewGroup,false)
        builder.setView(dialogView)
        fragment.alertDialog = builder.create()
        fragment.alertDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialogView.findViewById<ImageView>(R.id.btnCancelDoneEditing).setOnClickListener(
            FinishCancelClickListener(this)
        )
        // The done listener saves the picture and navigates away; it takes this listener to reach
        // the fragment.
        dialogView.findViewById<ImageView>(R.id.btnDoneEditing).setOnClickListener(
            FinishDoneClickListener(this)
        )
        fragment.alertDialog.show()

    }





}
