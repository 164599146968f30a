/*
 * Opens a dialog that shows the fragment's colorList items in a three-column grid. The dialog is
 * created, stored in the fragment's alertDialog field, filled and then shown. The adapter also
 * receives the fragment itself, and the tap-to-close label cancels the same stored dialog.
 */
package com.example.myapplicationkotlin.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplicationkotlin.R
import com.example.myapplicationkotlin.adapters.BgdColorAdapter

internal class CustomColorDialogClickListener(internal val fragment: EditorFragment) : View.OnClickListener{

    @SuppressLint("CutPasteId")
    override fun onClick(v: View){
        val builder = AlertDialog.Builder(fragment.requireContext())
        val viewGroup: ViewGroup = fragment.requireActivity().findViewById(android.R.id.content)
        val dialogView: View = LayoutInflater.from(v.context)
            .inflate(R.layout.dialog_custom,viewGroup,false)
        builder.setView(dialogView)
        fragment.alertDialog = builder.create()
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        fragment.alertDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val recView = dialogView.findViewById<RecyclerView>(R.id.myRecView)
        recView.layoutManager = GridLayoutManager(v.context,3,RecyclerView.VERTICAL,false)
        // The adapter gets a snapshot array taken when the dialog opens, so items added to
        // colorList afterwards appear only after reopening.
        val myData = fragment.colorList.toTypedArray()
        recView.adapter = BgdColorAdapter(myData,fragment)
        dialogView.findViewById<TextView>(R.id.tap_to_close).setOnClickListener(
            CustomCloseClickListener(this)
        )
        fragment.alertDialog.show()

    }



}
