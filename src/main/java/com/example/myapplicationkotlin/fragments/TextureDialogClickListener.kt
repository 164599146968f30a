/*
 * Opens a dialog that lists the fragment's textures in a three-column grid, using the same
 * dialog_custom layout as the colour and frame pickers. The dialog is created, stored in the
 * fragment's alertDialog field, given a transparent window background, filled and then shown.
 * Because the tap-to-close listener cancels whatever that field holds, storing comes before wiring
 * it.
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
import com.example.myapplicationkotlin.adapters.TextureAdapter

internal class TextureDialogClickListener(internal val fragment: EditorFragment) : View.OnClickListener{

    @SuppressLint("CutPasteId")
    override fun onClick(v: View){
        val builder = AlertDialog.Builder(fragment.requireContext())
        val viewGroup: ViewGroup = fragment.requireActivity().findViewById(android.R.id.content)
        val dialogView: View = LayoutInflater.from(v.context)
            .inflate(R.layout.dialog_custom,viewGroup,false)
        builder.setView(dialogView)
        fragment.alertDialog = builder.create()
        fragment.alertDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val recView = dialogView.findViewById<RecyclerView>(R.id.myRecView)
        // Three columns, vertical scrolling, not reversed.
        recView.layoutManager = GridLayoutManager(v.context,3,RecyclerView.VERTICAL,false)
        val myData = fragment.textureList.toTypedArray()
        // Both texture lists are copied into arrays when the dialog opens and passed to
        // TextureAdapter together with the fragment, so later changes to either list show only
        // after reopening.
        val myUnlock = fragment.textureListUnlocked.toTypedArray()
        recView.adapter = TextureAdapter(myData,myUnlock,fragment)
        dialogView.findViewById<TextView>(R.id.tap_to_close).setOnClickListener(
            TextureCloseClickListener(this)
        )
        fragment.alertDialog.show()

    }



}
