/*
 * Binds one feed row's title, subtitle, optional icon and click action onto an inflated item view,
 * looking up each child view by id on every bind. The Layout enum supplies the layout id for video
 * and guide rows, and both layouts are bound by the same code, so they share the view ids it looks
 * up.
 */
package com.velvomex.features.subscribercontent.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.subscribercontent.SubscriberContentLayouts
import com.velvomex.features.subscribercontent.SubscriberContentViewIds
import com.velvomex.ui.core.extensions.setTextOrHide

internal class FeedModelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each constant carries a layout id that FeedModel passes to its Cell base, so one holder
     * class serves both row types.
     */
    enum class Layout(val id: Int) {
        VIDEO(SubscriberContentLayouts.videoFeedItem),
        GUIDE(SubscriberContentLayouts.guideFeedItem)
    }

    fun bindContent(title: String, subtitle: String, icon: IconResource?, onClickListener: () -> Unit) {
        itemView.findViewById<TextView>(SubscriberContentViewIds.title).setTextOrHide(title)
        itemView.findViewById<TextView>(SubscriberContentViewIds.subscriptionDetailsLabel).setTextOrHide(subtitle)
        // Both containers are set on every bind, hidden for a null icon and shown otherwise, so a
        // recycled row never keeps the visibility left by its previous item.
        if (icon != null) {
            itemView.findViewById<View>(SubscriberContentViewIds.iconContainer).visibility = View.VISIBLE
            itemView.findViewById<View>(SubscriberContentViewIds.thumbnailContainer).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(SubscriberContentViewIds.icon).loadImage(icon)
        } else {
            itemView.findViewById<View>(SubscriberContentViewIds.iconContainer).visibility = View.GONE
            itemView.findViewById<View>(SubscriberContentViewIds.thumbnailContainer).visibility = View.GONE
        }
        // The listener is replaced on each bind so a recycled row invokes the current item's
        // callback.
        itemView.setOnClickListener { onClickListener.invoke() }
    }
}
