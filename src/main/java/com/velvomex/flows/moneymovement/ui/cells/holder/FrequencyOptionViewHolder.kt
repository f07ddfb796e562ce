/*
 * Binds one radio row in a frequency list: bind sets the title and the row click, while
 * bindSelection updates only the checked state and can be called alone to refresh the selection.
 */
package com.velvomex.flows.moneymovement.ui.cells.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.flows.moneymovement.R
import com.velvomex.flows.moneymovement.databinding.RadioRowBinding
import com.velvomex.flows.moneymovement.ui.cells.model.FrequencyOptionViewModel.PartialBinding

class FrequencyOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = RadioRowBinding.bind(itemView)

    fun bindSelection(partialBinding: PartialBinding) {
        with(partialBinding) {
            binding.radioButton.isChecked = isSelected
        }
    }

    fun bind(
        title: String,
        partialBinding: PartialBinding,
        onClick: () -> Unit,
    ) {
        bindSelection(partialBinding)

        // The whole row takes the click; the radio's checked state comes only from partialBinding
        // on the next bind.
        binding.root.setOnClickListener { onClick() }
        binding.labelText.text = title
    }

    enum class Layouts(@LayoutRes val id: Int) {
        DEFAULT(R.layout.radio_row)
    }
}
