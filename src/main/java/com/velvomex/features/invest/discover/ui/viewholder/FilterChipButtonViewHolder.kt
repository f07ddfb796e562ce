/*
 * Binds a chip-style button from a view model's partial binding. bind sets the text, the selection
 * state and the click handler. bindPartial refreshes only the text and selection, so the handler
 * from the last bind stays in place.
 */
package com.velvomex.features.invest.discover.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.discover.DiscoverLayoutIds
import com.velvomex.features.invest.discover.databinding.MaterialButtonBinding
import com.velvomex.features.invest.discover.ui.viewmodel.FilterChipButtonViewModel

internal class FilterChipButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding : MaterialButtonBinding = MaterialButtonBinding.bind(itemView)

    fun bind(partialBinding: FilterChipButtonViewModel.PartialBinding,  clickListener: () -> Unit){
        bindPartial(partialBinding)
        binding.button.setOnClickListener { clickListener.invoke() }
    }

    fun bindPartial(partialBinding: FilterChipButtonViewModel.PartialBinding){
        binding.button.text = partialBinding.text
        binding.button.isSelected = partialBinding.isSelected
    }

    /**
     * Both layouts are bound through MaterialButtonBinding, so each one must provide the button
     * view.
     */
    enum class Layout(val layoutId: Int){
        DEFAULT(DiscoverLayoutIds.filterChipButton),
        RESET(DiscoverLayoutIds.filterChipButtonReset)
    }
}
