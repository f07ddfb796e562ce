package com.velvomex.features.invest.setschedule.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.setschedule.ui.viewholder.HorizontalButtonStackViewHolder

/**
 * A simple cell containing horizontal buttons
 * Supports a text, click listener per button button.
 *
 * @param startCtaText The text to display in the first button.
 * @param endCtaText The text to display in the next button.
 * @param isStartEnabled When true, the start button is enabled.
 * @param isEndEnabled When true, the end button is enabled.
 * @param startCtaClickListener The click listener for the start button.
 * @param endCtaClickListener The click listener for the next button.
 */
class HorizontalButtonStackViewModel(
    private val layout: HorizontalButtonStackViewHolder.Layout = HorizontalButtonStackViewHolder.Layout.DEFAULT,
    private val startCtaText: CharSequence,
    private val endCtaText: CharSequence,
    isStartEnabled: Boolean = true,
    isEndEnabled: Boolean = true,
    private val startCtaClickListener: () -> Unit,
    private val endCtaClickListener: () -> Unit
) : Cell<HorizontalButtonStackViewHolder>(layout.id, true) {

    /**
     * Enabled flags live in one mutable data class so its hashCode tracks both; e.g.
     * setEndEnabled(false) changes the content hash.
     */
    private val partialBinding = PartialBinding(
        startIsEnabled = isStartEnabled,
        endIsEnabled = isEndEnabled
    )

    val isStartEnabled: Boolean
        get() = partialBinding.startIsEnabled

    val isEndEnabled: Boolean
        get() = partialBinding.endIsEnabled

    /**
     * Only end state can change after construction; start stays as passed in.
     */
    fun setEndEnabled(isEndEnabled: Boolean) {
        partialBinding.endIsEnabled = isEndEnabled
    }

    override fun createHolder(view: View): HorizontalButtonStackViewHolder = HorizontalButtonStackViewHolder(view)

    /**
     * Hash covers enabled flags only; changing texts or listeners leaves it unchanged.
     */
    override fun getContentHash(): Int {
        return partialBinding.hashCode()
    }

    /**
     * Full bind pushes texts, flags and both callbacks together.
     */
    override fun onBind(holder: HorizontalButtonStackViewHolder, position: Int) {
        holder.bindButtons(
            startCtaText,
            endCtaText,
            isStartEnabled,
            isEndEnabled,
            startCtaClickListener,
            endCtaClickListener
        )
    }

    /**
     * Reapplies just the two flags, keeping texts and listeners already bound.
     */
    override fun onPartialBind(holder: HorizontalButtonStackViewHolder, position: Int) {
        holder.setButtonsEnabled(isStartEnabled, isEndEnabled)
    }

    private data class PartialBinding (
        var startIsEnabled: Boolean,
        var endIsEnabled: Boolean
    )
}
