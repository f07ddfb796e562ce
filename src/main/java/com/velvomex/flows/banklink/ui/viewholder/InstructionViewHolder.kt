/*
 * Fills a numbered instruction row by writing the step number and its body text into the bound
 * views.
 */
package com.velvomex.flows.banklink.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.flows.banklink.R
import com.velvomex.flows.banklink.databinding.InstructionItemBinding

class InstructionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Bound once to itemView, so each rebind reuses the same views.
     */
    private val binding = InstructionItemBinding.bind(itemView)

    fun bindInstruction(number: String, bodyText: String) {
        binding.number.setText(number)
        binding.bodyText.setText(bodyText)
    }

    /**
     * Pairs this row with its layout resource; DEFAULT is the only entry.
     */
    enum class Layout(val layoutId: Int) {
        DEFAULT(R.layout.instruction_item),
    }
}
