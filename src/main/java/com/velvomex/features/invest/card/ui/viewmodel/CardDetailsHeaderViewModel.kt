/*
 * Cell for the card details header. onBind passes the image, title, subtitle and the two header
 * texts taken straight from the constructor. onPartialBind passes only headerState to
 * bindPercentage. getContentHash is derived from headerState alone.
 */
package com.velvomex.features.invest.card.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.card.ui.viewholder.CardDetailsHeaderViewHolder

class CardDetailsHeaderViewModel(
    layout: CardDetailsHeaderViewHolder.Layouts = CardDetailsHeaderViewHolder.Layouts.DEFAULT,
    private val imageResource: IconResource,
    private val cardTitle: CharSequence,
    private val subtitle: CharSequence?,
    private val returnPercentage: CharSequence?,
    private val rangeDescription: CharSequence?,
) : Cell<CardDetailsHeaderViewHolder>(
    layout.layoutId,
    true,
) {

    /**
     * Seeded with the same two texts that onBind reads from the constructor. Its fields are vars,
     * but onBind never reads them, so only onPartialBind shows any later change.
     */
    val headerState = HeaderTextState(
        returnPercentage = returnPercentage,
        rangeDescription = rangeDescription,
    )

    override fun createHolder(view: View): CardDetailsHeaderViewHolder =
        CardDetailsHeaderViewHolder(view)

    override fun onBind(viewHolder: CardDetailsHeaderViewHolder, position: Int) {
        viewHolder.bindDetails(
            imageResource = imageResource,
            cardTitle = cardTitle,
            note = subtitle,
            valueText = returnPercentage,
            detailText = rangeDescription,
        )
    }

    override fun onPartialBind(viewHolder: CardDetailsHeaderViewHolder, position: Int) {
        viewHolder.bindPercentage(headerState)
    }

    /**
     * Only the return percentage and range description feed the hash. A new image, title or
     * subtitle with the same two texts gives the same value.
     */
    override fun getContentHash(): Int = headerState.hashCode()

    /**
     * Data-class equality covers both nullable texts. Two states with null and null compare equal.
     */
    data class HeaderTextState(
        var returnPercentage: CharSequence?,
        var rangeDescription: CharSequence?
    ) {
        override fun toString(): String =
            "PartialBinding(returnPercentage=$returnPercentage, rangeDescription=$rangeDescription)"
    }
}
