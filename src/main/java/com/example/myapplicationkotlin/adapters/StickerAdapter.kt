package com.example.myapplicationkotlin.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.myapplicationkotlin.R

/**
 * dataSet holds drawable resource names, and dataSetUnlocked holds flags at matching positions.
 * getItemCount uses dataSet only, so dataSetUnlocked must not be shorter.
 */
class StickerAdapter(private val dataSet: Array<String>, private val dataSetUnlocked: Array<Int>, private val stickerAdapterClickListener: StickerClickListener) :  RecyclerView.Adapter<StickerAdapter.ViewHolder>() {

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

                // adapterPosition is NO_POSITION while the item is being removed or has not been
                // laid out. Such clicks never reach the listener.
                val position = adapterPosition
                if (position!=RecyclerView.NO_POSITION){
                    stickerAdapterClickListener.onStickerItemClicked(position)
                }

            }

        }

    }

    interface StickerClickListener{
        fun onStickerItemClicked(position: Int)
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

        // Each name is looked up as a drawable of this package at bind time. getIdentifier gives 0
        // when the name does not exist.
        Glide.with(viewHolder.itemView.context).load(viewHolder.itemView.context.resources.getIdentifier(dataSet[position],"drawable",viewHolder.itemView.context.packageName) ).into(viewHolder.itemView.findViewById<ImageView>(R.id.my_image) )

        // A flag of exactly 1 hides the lock, and every other value shows it. Both branches assign
        // visibility because holders are recycled between positions.
        if(dataSetUnlocked[position] == 1){
            viewHolder.itemView.findViewById<ImageView>(R.id.locked).visibility = ImageView.GONE
        }
        else{
            viewHolder.itemView.findViewById<ImageView>(R.id.locked).visibility = ImageView.VISIBLE

        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size

}
