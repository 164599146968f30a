/*
 * Shows a grid or list of texture images, loading each with Glide from the drawable resource whose
 * name is the matching dataSet string. A lock icon covers each item unless its dataSetUnlocked
 * flag is 1. Taps on an item's layout pass its adapter position to the listener.
 */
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
 * Both arrays are read at the same position, but the item count comes only from dataSet, so
 * dataSetUnlocked needs at least as many entries or binding throws.
 */
class TextureAdapter (
    private val dataSet: Array<String>,
    private val dataSetUnlocked: Array<Int>,
    val textureAdapterClickListener: TextureClickListener,
) :
    RecyclerView.Adapter<TextureAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val myImage: ImageView
        private val imageLay: RelativeLayout


        init {
            // Define click listener for the ViewHolder's View
            myImage = view.findViewById(R.id.my_image)
            imageLay = view.findViewById(R.id.image_lay)
            imageLay.setOnClickListener {
                val position = adapterPosition
                // A tap while the item is being removed or laid out gives NO_POSITION, and the
                // callback is skipped.
                if (position != RecyclerView.NO_POSITION) {
                    textureAdapterClickListener.onTextureItemClicked(position)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.sqare_item, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        Glide.with(holder.itemView.context)
            .load(holder.itemView.context.resources.getIdentifier(dataSet[position], "drawable", holder.itemView.context.packageName)).into(holder.itemView.findViewById<ImageView>(R.id.my_image))
        // Only a value of exactly 1 hides the lock. Both branches set visibility because recycled
        // views keep whatever state they had before.
        if (dataSetUnlocked[position] == 1) {
            holder.itemView.findViewById<ImageView>(R.id.locked).visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.locked).visibility = View.VISIBLE

        }
    }

    override fun getItemCount() = dataSet.size

    interface TextureClickListener {
        fun onTextureItemClicked(position: Int)
    }

}
