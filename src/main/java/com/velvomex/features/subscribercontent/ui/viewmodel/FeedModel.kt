/*
 * Wraps one feed row's data as a Cell: the chosen Layout's id goes to the Cell base, createHolder
 * builds a FeedModelViewHolder from the given view, and onBind passes the stored values to
 * bindContent.
 */
package com.velvomex.features.subscribercontent.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.subscribercontent.ui.viewholder.FeedModelViewHolder

internal class FeedModel(
    layout: FeedModelViewHolder.Layout,
    private val title: String,
    private val subtitle: String,
    private val icon: IconResource?,
    private val onClickListener: () -> Unit
):Cell<FeedModelViewHolder>(layout.id) {

    override fun createHolder(view: View): FeedModelViewHolder = FeedModelViewHolder(view)

    /**
     * Position is ignored; the bind depends only on values captured at construction.
     */
    override fun onBind(holder: FeedModelViewHolder, position: Int) {
        holder.bindContent(title, subtitle, icon, onClickListener)
    }
}
