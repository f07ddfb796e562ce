package com.velvomex.android.components.viewholder

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.R
import com.velvomex.android.components.databinding.ChoicePadBinding
import com.velvomex.android.components.viewmodel.ChoicePadViewModel

/**
 * A selectable pad: a first line, an optional second line and an optional icon. The state is
 * rebound in full on every bind, since a recycled holder keeps the previous item's values.
 */
class ChoicePadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ChoicePadBinding.bind(itemView)

    fun bind(state: ChoicePadViewModel.PartialBind, onClick: () -> Unit) {
        binding.root.setOnClickListener { onClick() }
        bindState(state)
    }

    fun bindState(state: ChoicePadViewModel.PartialBind) {
        binding.line1.text = state.line1
        binding.line2.text = state.line2
        binding.line2.isVisible = state.line2 != null
        // -1 (the model's default) means no icon.
        binding.icon.isVisible = state.iconRes != -1
        if (state.iconRes != -1) binding.icon.setImageResource(state.iconRes)
        binding.root.isEnabled = state.enabled
        binding.root.isSelected = state.selected
    }

    /**
     * Each layout holds the views ChoicePadBinding binds.
     */
    enum class Layouts(val layoutId: Int) {
        LINE_DEFAULT(R.layout.view_holder_choice_pad_line),
        LINE_WITH_DESCRIPTION(R.layout.view_holder_choice_pad_line_description),
    }
}
