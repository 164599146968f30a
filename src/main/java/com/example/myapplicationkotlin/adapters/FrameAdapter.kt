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
 * dataSet holds drawable resource names, and dataSetUnlocked holds flags at the same positions.
 * The item count comes from dataSet alone, so dataSetUnlocked must be at least as long.
 */
class FrameAdapter(private val dataSet: Array<String>, private val dataSetUnlocked: Array<Int>, private val frameAdapterClickListener: FrameClickListener) :  RecyclerView.Adapter<FrameAdapter.ViewHolder>() {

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

                // While the item is being removed or before layout, adapterPosition is
                // NO_POSITION, and such clicks are ignored.
                val position = adapterPosition
                if (position!=RecyclerView.NO_POSITION){
                    frameAdapterClickListener.onFrameItemClicked(position)
                }

            }

        }

    }

    interface FrameClickListener{
        fun onFrameItemClicked(position: Int)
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

        // The name is resolved to a drawable id in this package on each bind. getIdentifier
        // returns 0 when no drawable has that name.
        Glide.with(viewHolder.itemView.context).load(viewHolder.itemView.context.resources.getIdentifier(dataSet[position],"drawable",viewHolder.itemView.context.packageName) ).into(viewHolder.itemView.findViewById<ImageView>(R.id.my_image) )

        // Only the value 1 counts as unlocked, and any other value shows the lock. Both branches
        // set visibility so that a recycled view does not keep the previous item's lock state.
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
