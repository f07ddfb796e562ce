/*
 * Wraps another view holder's view in a selectable card with a checkbox. The init block places the
 * inner item view in the container once and tags it. bindChoice then ties the container's selected
 * state to the checkbox: in multi-choice mode a click toggles it, and in single-choice mode a
 * click only ever checks it. After each click the listener receives the new selected state.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View
import android.widget.CompoundButton
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.CellViewIds
import com.velvomex.designcomponents.cells.databinding.MaterialCardCheckBoxBinding

/**
 * @param innerViewHolder the view holder that is contained in this one
 */
class ChoicePadContainerViewHolder(
    itemView: View,
    val innerViewHolder: RecyclerView.ViewHolder
) : RecyclerView.ViewHolder(itemView) {

    private val binding = MaterialCardCheckBoxBinding.bind(itemView)

    /**
     * Runs once per holder, so the inner view is added to the container a single time rather than
     * on each bind.
     */
    init {
        binding.container.addView(innerViewHolder.itemView)
        // marks the inner view as hosted by this container
        innerViewHolder.itemView.setTag(CellViewIds.innerViewHolderTag, true)
    }

    fun bindChoice(
        isMultiChoice: Boolean,
        showCheckBox: Boolean,
        isChecked: Boolean,
        isEnabled: Boolean,
        listener: ((Boolean) -> Unit)?
    ) {
        binding.container.isSelected = isChecked
        binding.container.isEnabled = isEnabled
        // The click handler writes the checkbox first and copies its state to the container; a
        // checked multi-choice cell becomes unchecked and reports false, while a single-choice
        // cell reports true on every click.
        binding.container.setOnClickListener { view ->
            if (isMultiChoice) {
                binding.checkBox.isChecked = !binding.checkBox.isChecked
            } else {
                binding.checkBox.isChecked = true
            }

            binding.container.isSelected = binding.checkBox.isChecked

            listener?.invoke(binding.container.isSelected)
        }
        binding.checkBox.apply {
            this.isEnabled = isEnabled
            this.isChecked = isChecked
            this.visibility = if (showCheckBox) View.VISIBLE else View.GONE
            // Only multi-choice mode mirrors direct checkbox changes onto the container;
            // single-choice mode passes null, which removes any listener left from a recycled
            // bind.
            this.setOnCheckedChangeListener(
                if (isMultiChoice) CompoundButton.OnCheckedChangeListener { _, checked ->
                    binding.container.isSelected = checked
                } else {
                    null
                }
            )
        }
    }

    enum class Layouts(@LayoutRes val layoutId: Int) {
        ListViewTwo(CellLayouts.choicePadListViewTwo),
    }
}
