/*
 * Describes a chip button cell whose text and selection are packed into one PartialBinding value.
 * The full bind sends that value together with the click listener, and the partial bind sends it
 * without the listener.
 */
package com.velvomex.features.invest.discover.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.discover.ui.viewholder.FilterChipButtonViewHolder

internal class FilterChipButtonViewModel(
    layout: FilterChipButtonViewHolder.Layout = FilterChipButtonViewHolder.Layout.DEFAULT,
    private val text: CharSequence,
    selected: Boolean = true,
    private val listener: () -> Unit
) : Cell<FilterChipButtonViewHolder>(layout.layoutId, partialBind = true) {

    /**
     * Kept so that getContentHash can mix the layout id into the hash.
     */
    private var layout: FilterChipButtonViewHolder.Layout = layout
    private val binding: PartialBinding = PartialBinding(text, selected)

    override fun onBind(holder: FilterChipButtonViewHolder, position: Int) {
        holder.bind(binding, listener)
    }

    override fun createHolder(view: View): FilterChipButtonViewHolder {
        return FilterChipButtonViewHolder(view)
    }

    override fun getContentHash(): Int {
        // Adds the layout id to the data-class hash of text and isSelected; for example, flipping
        // isSelected changes binding.hashCode() and so changes the sum.
        return layout.layoutId + binding.hashCode()
    }

    /**
     * Refreshes text and selection only; the listener stays as it was set in onBind.
     */
    override fun onPartialBind(holder: FilterChipButtonViewHolder, position: Int) {
        holder.bindPartial(binding)
    }

    internal data class PartialBinding(
        val text: CharSequence,
        val isSelected: Boolean
    )
}
