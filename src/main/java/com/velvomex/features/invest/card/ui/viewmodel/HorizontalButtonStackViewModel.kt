/*
 * Cell for two side-by-side call-to-action buttons. The enabled state of the primary button is
 * held in a private StartEnabledState, read through isStartEnabled on full bind and directly on
 * partial bind. getContentHash comes only from that flag.
 */
package com.velvomex.features.invest.card.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.card.ui.viewholder.HorizontalButtonStackViewHolder

class HorizontalButtonStackViewModel(
    private val layout: HorizontalButtonStackViewHolder.Layout = HorizontalButtonStackViewHolder.Layout.DEFAULT,
    private val primaryCtaText: String,
    private val secondaryCtaText: String,
    startEnabled: Boolean,
    private val primaryCtaClickListener: () -> Unit,
    private val secondaryCtaClickListener: () -> Unit,
) : Cell<HorizontalButtonStackViewHolder>(
        layout.id
    ) {
    /**
     * Private and changed nowhere in this class, so within it the flag keeps the constructor's
     * startEnabled value.
     */
    private val startState = StartEnabledState(startEnabled)
    val isStartEnabled: Boolean
        get() { return startState.startIsEnabled }

    override fun createHolder(view: View): HorizontalButtonStackViewHolder =
        HorizontalButtonStackViewHolder(view)

    override fun onBind(viewHolder: HorizontalButtonStackViewHolder, position: Int) {
        viewHolder.bind(
            primaryCtaText = primaryCtaText,
            secondaryCtaText = secondaryCtaText,
            primaryCtaEnabled = isStartEnabled,
            primaryCtaClickListener = primaryCtaClickListener,
            secondaryCtaClickListener = secondaryCtaClickListener,
        )
    }


    /**
     * Texts and listeners do not take part. Two cells that differ only in button labels give the
     * same hash when both flags are equal.
     */
    override fun getContentHash(): Int {
        return startState.hashCode()
    }

    /**
     * A partial bind touches only the primary button's enabled state. Texts and click listeners
     * stay as the last full bind set them.
     */
    override fun onPartialBind(viewHolder: HorizontalButtonStackViewHolder, position: Int) {
        viewHolder.setPrimaryCtaEnabled(startState.startIsEnabled)
    }

    /**
     * The data class supplies the hashCode used above. Only its Boolean field affects it.
     */
    private data class StartEnabledState (
        var startIsEnabled: Boolean
    ) {
        override fun toString(): String = "PartialBinding(startIsEnabled=$startIsEnabled)"
    }

}
