/*
 * Fills a promoted tile with an eyebrow text and icon, a description, an image and a
 * call-to-action label, and makes the whole item clickable. The views are found once by id when
 * the holder is built. Every bind sets each of them again, so a recycled holder shows only the new
 * item's values.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.CellViewIds
import com.velvomex.ui.core.extensions.setTextOrHide

/**
 * View holder that shows a promoted behavior tile cell.
 */
class PromotedBehaviorTileMediumViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val eyebrowTextView = itemView.findViewById<TextView>(CellViewIds.cellViewC)
    private val bodyTextView = itemView.findViewById<TextView>(CellViewIds.cellViewLowerR)
    private val imageView = itemView.findViewById<ImageView>(CellViewIds.cellViewI)
    private val eyebrowImageView = itemView.findViewById<ImageView>(CellViewIds.cellViewB)
    private val ctaTextView = itemView.findViewById<TextView>(CellViewIds.cellViewLowerQ)

    /**
     * Both layouts are read through the same five view ids, so each layout must contain all of
     * them.
     */
    enum class Layout(val id: Int) {
        DEFAULT(CellLayouts.cellLayoutLowerA0),
        CARD(CellLayouts.cellLayoutZ)
    }

    fun bind(
        eyebrowText: CharSequence?,
        eyebrowIcon: IconResource?,
        description: CharSequence,
        image: IconResource,
        cta: CharSequence,
        listener: () -> Unit
    ) {
        eyebrowTextView.setTextOrHide(eyebrowText)
        bodyTextView.text = description
        imageView.loadImage(image)
        eyebrowImageView.loadImage(eyebrowIcon)
        ctaTextView.text = cta

        // A new listener is set on every bind, so a recycled tile calls the newest listener rather
        // than the previous item's.
        itemView.setOnClickListener { listener() }
    }
}
