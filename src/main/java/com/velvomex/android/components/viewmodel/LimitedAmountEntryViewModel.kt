package com.velvomex.android.components.viewmodel

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.viewholder.LimitedAmountEntryViewHolder
import com.velvomex.android.components.viewholder.LimitedAmountEntryViewHolder.EntryInput
import com.velvomex.android.components.viewholder.LimitedAmountEntryViewHolder.Layouts
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.RecyclerCell

/**
 * RecyclerCell implementation for an amount entry with an optional
 * limited amount range.
 *
 * @param layout A layout option from [LimitedAmountEntryViewHolder.Layouts]
 * @param amount The initial amount of the entry.
 * @param minLimit The optional minimum limit of the amount.
 * @param maxLimit The optional maximum limit of the amount.
 * @param showTooltip A boolean that defines if the tooltip should be
 * displayed.
 * @param onClickListener A side effect implementation for when an item
 * in the ViewHolder is clicked.
 * @param onAmountUpdateListener A side effect implementation for that
 * is triggered when the amount in the entry is updated.
 * @param onDismissListener An optional side effect implementation handed
 * to the ViewHolder.
 */
class LimitedAmountEntryViewModel(
    layout: Layouts = Layouts.PRIMARY,
    amount: Float = 0f,
    minLimit: Double? = null,
    maxLimit: Double? = null,
    showTooltip: Boolean = false,
    private val onClickListener: () -> Unit = { },
    private val onAmountUpdateListener: (Float) -> Unit = { },
    private val onDismissListener: (() -> Unit)? = null,
) : Cell<RecyclerView.ViewHolder>(layout.layoutId, true) {
    // updateMarker is part of the data-class hash. Repeating an input that compares equal, such as
    // the same digit twice, still changes partialBindHashCode once the marker is refreshed.
    private val state = LimitedAmountEntryState(
        minLimit = minLimit,
        maxLimit = maxLimit,
        entryInput = EntryInput.Amount(amount),
        updateMarker = System.currentTimeMillis(),
        showTooltip = showTooltip,
    )

    // Set only from the holder's update callback. The entry setters change entryInput, not this
    // value.
    var amount: Float = amount
        private set

    override fun onBind(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) = bindHolderWithListener(holder as LimitedAmountEntryViewHolder, position)

    override fun createHolder(view: View): LimitedAmountEntryViewHolder {
        return LimitedAmountEntryViewHolder(view)
    }

    // The hash covers every state field, so any setter that stores a different value changes it.
    override fun getContentHash(): Int {
        Log.d("animate_j", "${state.hashCode()}")
        return state.hashCode()
    }

    override fun onPartialBind(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) = bindHolder(holder as LimitedAmountEntryViewHolder, position)

    /**
     * Updates the entry with an integer input
     */
    fun setEntryInteger(value: Int) {
        // The marker is refreshed so that entering the same integer again still alters the hash.
        state.entryInput = EntryInput.IntegerValue(value)
        refreshUpdateMarker()
    }

    /**
     * Updates the entry with the given digit
     */
    fun setEntryDigit(decimalValue: Int) {
        // The marker is refreshed so that pressing the same digit twice yields two distinct
        // hashes.
        state.entryInput = EntryInput.Digit(decimalValue)
        refreshUpdateMarker()
    }

    /**
     * Resets the entry
     */
    fun resetEntry() {
        state.entryInput = EntryInput.Reset
        refreshUpdateMarker()
    }

    /**
     * Set entry
     */
    fun setEntryAmount(value: Float) {
        state.entryInput = EntryInput.Amount(value)
    }

    /**
     * Set max entry amount limit
     */
    fun setMaxLimit(value: Double) {
        state.maxLimit = value
    }

    /**
     * Set min entry amount limit
     */
    fun setMinLimit(value: Double) {
        state.minLimit = value
    }

    /**
     * Set tooltip state
     */
    fun setShowTooltip(value: Boolean) {
        state.showTooltip = value
    }

    /**
     * Clear entry
     */
    fun clearEntry() {
        state.entryInput = EntryInput.Clear
    }

    // Uses millisecond resolution. Two refreshes within the same millisecond leave the marker, and
    // so the hash, unchanged.
    private fun refreshUpdateMarker() {
        state.updateMarker = System.currentTimeMillis()
    }

    /**
     * Binds the current model to a ViewHolder minus the amount update listener
     */
    fun bindHolder(
        holder: LimitedAmountEntryViewHolder,
        position: Int,
    ) {
        holder.bindPartial(
            state.minLimit,
            state.maxLimit,
            state.entryInput,
            state.showTooltip,
            onClickListener,
            onDismissListener,
        )
    }

    /**
     * Binds the current model to a ViewHolder plus the amount update listener
     */
    fun bindHolderWithListener(
        holder: LimitedAmountEntryViewHolder,
        position: Int,
    ) {
        // Only this bind passes an update callback. bindHolder passes none, so amount tracking is
        // wired only on a full bind.
        holder.bind(
            state.minLimit,
            state.maxLimit,
            state.entryInput,
            state.showTooltip,
            onClickListener,
            onDismissListener,
        ) { updatedAmount ->
            amount = updatedAmount.toFloat()
            // amount is assigned first, so a listener reading amount sees the new value.
            onAmountUpdateListener(amount)
        }
    }

    // All fields are var and this one instance is mutated in place, so its hashCode follows every
    // change.
    data class LimitedAmountEntryState(
        var minLimit: Double?,
        var maxLimit: Double?,
        var entryInput: EntryInput,
        var updateMarker: Long,
        var showTooltip: Boolean,
    ) {
        override fun toString(): String {
            return "PartialBind(minLimit=$minLimit, maxLimit=$maxLimit, entryInput=$entryInput, " +
                "updateMarker=$updateMarker, showTooltip=$showTooltip)"
        }
    }
}
