package com.example.myapplicationkotlin.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.example.myapplicationkotlin.R

/**
 * Each entry of dataSet is a color int shown as a swatch, using the smaller item layout. The
 * listener receives only the position and must index this array.
 */
class TextColorAdapter(private val dataSet: Array<Int>, private val textColorAdapterClickListener: TextColorClickListener) :  RecyclerView.Adapter<TextColorAdapter.ViewHolder>() {


    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){

        private val imageLay : RelativeLayout
        private val myImage : ImageView

        init {
            // Define click listener for the ViewHolder's View
            myImage = view.findViewById(R.id.my_image)

            imageLay = view.findViewById(R.id.image_lay)

            imageLay.setOnClickListener{

                // Clicks arriving while adapterPosition is NO_POSITION, during removal or before
                // layout, are discarded rather than reported as -1.
                val position = adapterPosition
                if (position!=RecyclerView.NO_POSITION){
                    textColorAdapterClickListener.onTextColorItemClicked(position)
                }

            }

        }

    }

    interface TextColorClickListener{
        fun onTextColorItemClicked(position: Int)
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.small_sqare_item, viewGroup, false)

        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // The color is set on every bind, so a recycled swatch never shows the color of its
        // previous item.
        viewHolder.itemView.findViewById<ImageView>(R.id.my_image).setBackgroundColor(dataSet[position])
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size

}
