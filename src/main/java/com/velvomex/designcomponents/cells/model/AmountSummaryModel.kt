/*
 * A recycler cell whose only changing content is the amount. The constructor wraps the amount in a
 * PartialBinding, and getContentHash hashes only that wrapper. onBind sets label, image and
 * amount, while onPartialBind rewrites just the amount through the holder. So an amount moving
 * from "$10.00" to "$12.50" changes the hash, while a new label or image alone leaves it equal.
 */
package com.velvomex.designcomponents.cells.model

import android.view.View
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.AmountSummaryViewHolder

/**
 * A row with an image, a label and an amount; a partial bind refreshes only the amount.
 */
class AmountSummaryModel(
    layout: AmountSummaryViewHolder.Layouts = AmountSummaryViewHolder.Layouts.DEFAULT,
    private val label: String,
    amount: String,
    private val image: ImageResource? = null,
) : Cell<AmountSummaryViewHolder>(layoutRes = layout.layoutId, partialBind = true) {

    private val state = PartialBinding(amount)

    override fun onBind(holder: AmountSummaryViewHolder, position: Int) =
        holder.bindSummary(state, label, image)

    override fun onPartialBind(holder: AmountSummaryViewHolder, position: Int) =
        holder.bindAmount(state)

    override fun getContentHash(): Int = state.hashCode()

    override fun createHolder(view: View): AmountSummaryViewHolder = AmountSummaryViewHolder(view)

    data class PartialBinding(val amount: String)
}
