package com.example.myapplicationkotlin.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.myapplicationkotlin.R

/**
 * Each entry of dataSet is a Typeface used to preview the item text. The listener receives only
 * the position and must look it up in this same array.
 */
class TextFontAdapter(private val dataSet: Array<Typeface>, private val textFontClickListener: TextFontClickListener) :  RecyclerView.Adapter<TextFontAdapter.ViewHolder>() {

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){

        private val imageLay : RelativeLayout


        init {
            // Define click listener for the ViewHolder's View

            imageLay = view.findViewById(R.id.image_lay)

            imageLay.setOnClickListener{

                // adapterPosition is NO_POSITION during removal or before layout. Such clicks are
                // skipped so the listener never gets -1.
                val position = adapterPosition
                if (position!=RecyclerView.NO_POSITION){
                    textFontClickListener.onTextFontItemClicked(position)
                }

            }

        }

    }

    interface TextFontClickListener{
        fun onTextFontItemClicked(position: Int)
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.text_font_item, viewGroup, false)

        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // The typeface is assigned on each bind, which replaces whatever font a recycled view last
        // displayed.
        viewHolder.itemView.findViewById<TextView>(R.id.my_text_font).typeface = dataSet[position]
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size

}
