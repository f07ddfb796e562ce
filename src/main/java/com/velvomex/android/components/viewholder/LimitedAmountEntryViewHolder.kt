/*
 * Drives an amount-entry view with optional minimum and maximum limits from a RecyclerView row.
 * bind registers the row-click and amount-change callbacks and then calls updateInput. updateInput
 * applies one EntryInput edit to the view, then sets the limits and refreshes the controls. Each
 * keypad action reaches the view as an EntryInput value, not as raw text.
 */
package com.velvomex.android.components.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.databinding.LimitedAmountEntryViewBinding
import com.velvomex.android.components.utils.extensions.setClickListener

class LimitedAmountEntryViewHolder constructor(
    view: View
) : RecyclerView.ViewHolder(view) {

    private val binding: LimitedAmountEntryViewBinding = LimitedAmountEntryViewBinding.bind(view)


    fun bind(
        minLimit: Double?,
        maxLimit: Double?,
        entryInput: EntryInput,
        enabled: Boolean,
        listener: (() -> Unit),
        deleteClickListener: (() -> Unit)?,
        amountChangeListener: ((Double) -> Unit)
    ) {
        binding.amountEntryView.setOnAmountChangeListener { amount ->
            binding.root.post { amountChangeListener(amount) }
        }
        binding.root.setClickListener { listener() }
        updateInput(minLimit, maxLimit, entryInput, enabled, listener, deleteClickListener)
    }

    fun updateInput(
        minLimit: Double?,
        maxLimit: Double?,
        entryInput: EntryInput,
        enabled: Boolean,
        clickListener: (() -> Unit),
        deleteClickListener: (() -> Unit)?,
    ) {
        // The edit is applied first, then the max and min limits, then the controls. Null limits
        // are passed to the view as they are.
        when(entryInput) {
            is EntryInput.Backspace -> binding.amountEntryView.backspace()
            is EntryInput.Clear -> binding.amountEntryView.clear()
            is EntryInput.AppendDigit -> binding.amountEntryView.appendDigit(entryInput.digit)
            is EntryInput.ShiftDigits -> binding.amountEntryView.shiftDigits(entryInput.shiftAmount)
            is EntryInput.FullAmount -> binding.amountEntryView.setAmount(entryInput.amount)
        }
        binding.amountEntryView.setMaxLimit(maxLimit)
        binding.amountEntryView.setMinLimit(minLimit)
        binding.amountEntryView.updateControls(enabled, clickListener, deleteClickListener)
    }

    /**
     * One change to the amount. AppendDigit carries a digit, ShiftDigits a shift count and
     * FullAmount a whole value. Clear and Backspace carry no data, so each is a single shared
     * object.
     */
    sealed class EntryInput {
        data class AppendDigit(val digit: Int): EntryInput()
        data class ShiftDigits(val shiftAmount: Int): EntryInput()
        data class FullAmount(val amount: Double): EntryInput()
        object Clear: EntryInput()
        object Backspace: EntryInput()
    }

    enum class Layouts constructor(val layoutId: Int) {
        PRIMARY(com.velvomex.android.components.R.layout.view_holder_limited_amount_entry)
    }
}
