/*
 * Opens the sticker picker when its view is clicked. It inflates a custom dialog layout and stores
 * the created dialog in the editor fragment's alertDialog field, where it stays reachable after
 * this method returns. It then fills a three-column grid from the fragment's sticker and
 * unlocked-sticker lists. The tap-to-close label gets a listener that receives this object.
 */
package com.example.myapplicationkotlin.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplicationkotlin.R
import com.example.myapplicationkotlin.adapters.StickerAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

class StickerDialogClickListener(val editorFragment: EditorFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        val builder = AlertDialog.Builder(editorFragment.requireContext())
        // view!! throws if the click arrives with a null view; the view is used only for its
        // context.
        view!!.let { nonNullView ->
            val viewGroup: ViewGroup = editorFragment.requireActivity().findViewById(android.R.id.content)
            val dialogView: View = LayoutInflater.from(nonNullView.context).inflate(R.layout.dialog_custom, viewGroup, false)
            builder.setView(dialogView)
            editorFragment.apply {
                alertDialog = builder.create()
                // Removes the default dialog window background, so only the inflated layout is
                // drawn.
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialogView.findViewById<RecyclerView>(R.id.myRecView).apply {
                // Three columns, scrolling vertically, not reversed.
                layoutManager = GridLayoutManager(nonNullView.context, 3, GridLayoutManager.VERTICAL, false)
                // toTypedArray copies the lists, so later list changes don't reach this adapter.
                adapter = StickerAdapter(editorFragment.stickerList.toTypedArray(), editorFragment.stickerListUnlocked.toTypedArray(), editorFragment)
            }
            dialogView.findViewById<TextView>(R.id.tap_to_close).apply{ setOnClickListener(TapToCloseListener(this@StickerDialogClickListener)) }
            // Shown through the fragment field, which now holds the dialog created above.
            editorFragment.alertDialog.show()
        }
    }
}
