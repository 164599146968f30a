/*
 * Opens the add-text dialog when its view is clicked. It inflates the text layout, hands the
 * dialog's edit field to the editor fragment, and resets the fragment's current colour and font to
 * defaults. It then fills two horizontal pickers, one for colour and one for font, whose adapters
 * receive the fragment. The close button cancels the dialog. The OK button passes this listener
 * and the dialog to TextOkListener, which reads the edit field, colour and typeface back from the
 * fragment. Unlike the sticker dialog, this one is kept in a local variable rather than on the
 * fragment.
 */
package com.example.myapplicationkotlin.fragments

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplicationkotlin.R
import com.example.myapplicationkotlin.adapters.TextColorAdapter
import com.example.myapplicationkotlin.adapters.TextFontAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

class TextDialogClickListener(val editorFragment: EditorFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(editorFragment.requireContext())
        view!!.let { nonNullView ->
            val viewGroup: ViewGroup = editorFragment.requireActivity().findViewById(android.R.id.content)
            val dialogView: View = LayoutInflater.from(nonNullView.context).inflate(R.layout.dialog_text, viewGroup, false)
            builder.setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Stored on the fragment so TextOkListener can read the typed text; each opening
            // replaces the reference with the new dialog's field.
            editorFragment.dialogEditText = dialogView.findViewById(R.id.myEditText)
            editorFragment.apply {
                // Each opening starts again from the first colour and the bundled font, whatever
                // was picked last time; an empty colorList makes colorList[0] throw.
                dialogEditText.setTextColor(colorList[0])
                textColor = colorList[0]
                // Loaded from the app's assets by path on every opening; textColor and
                // fontTypeface are the values TextOkListener later draws the text with.
                fontTypeface = Typeface.createFromAsset(context?.assets, "font/Blueberry Regular.otf")
                dialogEditText.typeface = fontTypeface
            }
            dialogView.findViewById<RecyclerView>(R.id.textColorRecView).apply {
                layoutManager = LinearLayoutManager(nonNullView.context, RecyclerView.HORIZONTAL, false)
                // Both pickers scroll horizontally, and each adapter gets an array snapshot of its
                // list plus the fragment.
                adapter = TextColorAdapter(editorFragment.colorList.toTypedArray(), editorFragment)
            }
            dialogView.findViewById<RecyclerView>(R.id.textFontRecView).apply {
                layoutManager = LinearLayoutManager(nonNullView.context, RecyclerView.HORIZONTAL, false)
                adapter = TextFontAdapter(editorFragment.fontList.toTypedArray(), editorFragment)
            }
            dialogView.findViewById<ImageView>(R.id.btnClose).apply { setOnClickListener(DialogCloseListener(alertDialog)) }
            // The local dialog is handed over so the OK handler can cancel it after adding the
            // text.
            dialogView.findViewById<ImageView>(R.id.btnOk).apply { setOnClickListener(TextOkListener(this@TextDialogClickListener, alertDialog)) }
            alertDialog.show()
        }
    }
}
