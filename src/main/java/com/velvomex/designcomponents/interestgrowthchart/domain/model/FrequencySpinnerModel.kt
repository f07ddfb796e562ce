/*
 * Wraps a Frequency with its display text as a DisplayableItem, and returns that same text as both
 * title and subtitle.
 */
package com.velvomex.designcomponents.interestgrowthchart.domain.model

import com.velvomex.designcomponents.cellslegacy.adapter.DisplayableItem

data class FrequencySpinnerModel(
    /**
     * The frequency we are displaying.
     */
    val frequency: Frequency,
    val formattedFrequency: CharSequence
) : DisplayableItem {

    override fun getTitle(): CharSequence = formattedFrequency

    override fun getSubtitle(): CharSequence = formattedFrequency
}
