package com.example.myapplicationkotlin.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.example.myapplicationkotlin.R

/**
 * Each entry of dataSet is a color int drawn as an item background. Clicks report only the
 * position, so the listener must index this same array.
 */
class BgdColorAdapter(private val dataSet: Array<Int>, private val bgdColorAdapterClickListener: BgdColorClickListener) :  RecyclerView.Adapter<BgdColorAdapter.ViewHolder>() {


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

                // While the item is being removed or has not been laid out yet, adapterPosition is
                // NO_POSITION. Such clicks are dropped instead of being passed on as -1.
                val position = adapterPosition
                if (position!=RecyclerView.NO_POSITION){
                    bgdColorAdapterClickListener.onBgdColorItemClicked(position)
                }

            }

        }

    }

    interface BgdColorClickListener{
        fun onBgdColorItemClicked(position: Int)
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.sqare_item, viewGroup, false)

        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Every bind sets the color, so a recycled view never keeps the previous item's
        // background.
        viewHolder.itemView.findViewById<ImageView>(R.id.my_image).setBackgroundColor(dataSet[position])
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size

}
