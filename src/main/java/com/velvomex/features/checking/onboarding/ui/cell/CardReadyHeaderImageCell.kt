/*
 * A recycler view cell that shows one header image. It is built with a layout id taken from the
 * view holder's Layouts enum and an icon resource. It creates a CardReadyHeaderImageViewHolder for
 * each inflated view and, on bind, hands the stored icon to that holder.
 */
package com.velvomex.features.checking.onboarding.ui.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.onboarding.ui.cell.viewholder.CardReadyHeaderImageViewHolder

class CardReadyHeaderImageCell(
    layout: CardReadyHeaderImageViewHolder.Layouts,
    private val mediaResource: IconResource
) : Cell<RecyclerView.ViewHolder>(layout.layoutId) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast works only for holders made by createHolder; any other holder type throws
        // ClassCastException here.
        bindHolder(holder as CardReadyHeaderImageViewHolder, position)
    }

    fun bindHolder(holder: CardReadyHeaderImageViewHolder, position: Int) {
        holder.bindMediaResource(mediaResource)
    }

    override fun createHolder(view: View): CardReadyHeaderImageViewHolder {
        return CardReadyHeaderImageViewHolder(view)
    }
}
