/*
 * Fills one learn list row. bind finds the image, title and description views, then loads the
 * image URL with one of two ImageLoaderUtil calls, picked by the circular flag. It then sets both
 * texts and sets the row's click handler. Layouts pairs a layout id with that circular flag.
 */
package com.velvomex.features.learn.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.learn.LearnIds
import com.velvomex.features.learn.LearnLayouts
import com.velvomex.picasso.ImageLoaderUtil
import java.net.URL

class LearnItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layouts(val id: Int, val circular: Boolean) {

        ITEM(LearnLayouts.itemLayoutId, true)
    }

    /**
     * Only bind sets these three fields, so reading any of them before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageView: ImageView
    lateinit var titleTextView: TextView
    lateinit var descriptionTextView: TextView

    fun bind(imageUrl: URL, title: String, description: String, circular: Boolean, clickListener: () -> Unit) {

        imageView = itemView.requireViewById(LearnIds.imageViewId)
        titleTextView = itemView.requireViewById(LearnIds.titleId)
        descriptionTextView = itemView.requireViewById(LearnIds.descriptionId)

        if (circular) {
            ImageLoaderUtil.getInstance().loadImageFromUrl(imageUrl, imageView)
        } else {
            ImageLoaderUtil.getInstance().loadImageDefault(imageUrl, imageView)
        }

        titleTextView.text = title
        descriptionTextView.text = description
        itemView.setOnClickListener { clickListener() }
    }
}
