package com.velvomex.android.components.viewmodel

import android.view.View
import com.velvomex.android.components.viewholder.LimitedAmountEntryViewHolder
import com.velvomex.android.components.viewholder.LimitedAmountEntryViewHolder.EntryInput
import com.velvomex.android.recyclerview.Cell
import java.util.Objects

/**
 * The amount entry's cell: the amount typed on the keypad, between a min and a max, shown by
 * LimitedAmountEntryViewHolder. Each key press changes the entry in place and the list's refresh
 * applies it; the holder then reports the new amount, which [amount] keeps.
 */
class AmountDisplayState(
    amount: Float,
    private val minAmount: Double,
    maxAmount: Double,
    private var isEnabled: Boolean,
    private val onAmountUpdateListener: (Double) -> Unit,
) : Cell<LimitedAmountEntryViewHolder>(LimitedAmountEntryViewHolder.Layouts.PRIMARY.layoutId, true) {

    var amount: Float = amount
        private set

    // The amount the holder last reported, at full precision.
    private var exactAmount: Double = amount.toDouble()

    private var entryInput: EntryInput = EntryInput.FullAmount(amount.toDouble())

    // Counts the edits, so pressing the same key twice still changes the content hash.
    private var edits = 0

    fun addDigit(digit: Int) = edit(EntryInput.AppendDigit(digit))

    fun shiftDigits(shiftAmount: Int) = edit(EntryInput.ShiftDigits(shiftAmount))

    fun removeDigit() = edit(EntryInput.Backspace)

    fun resetDigits() = edit(EntryInput.Clear)

    private fun edit(input: EntryInput) {
        entryInput = input
        edits++
    }

    override fun createHolder(view: View): LimitedAmountEntryViewHolder = LimitedAmountEntryViewHolder(view)

    override fun getContentHash(): Int = Objects.hash(entryInput, edits)

    // Edits already applied to a holder. Whichever bind comes first after an edit, full (a list's
    // notifyDataSetChanged) or partial (a diff that finds the content hash changed), applies it, once;
    // any later bind shows the amount the holder last reported.
    private var appliedEdits = 0

    private fun pendingInput(): EntryInput =
        (if (appliedEdits != edits) entryInput else EntryInput.FullAmount(exactAmount)).also { appliedEdits = edits }

    override fun onBind(holder: LimitedAmountEntryViewHolder, position: Int) {
        holder.bind(minAmount, effectiveMax(), pendingInput(), isEnabled, onAmountTapped, null) { updated ->
            amount = updated.toFloat()
            exactAmount = updated
            onAmountUpdateListener(updated)
        }
    }

    override fun onPartialBind(holder: LimitedAmountEntryViewHolder, position: Int) {
        holder.updateInput(minAmount, effectiveMax(), pendingInput(), isEnabled, onAmountTapped, null)
    }

    // the forms money movement's amount entry calls (AmountKeyboardController, TransferFormCellFactory)
    var showLimit: Boolean = false
        private set
    var onAmountTapped: () -> Unit = {}
        private set
    var onLimitTooltipTapped: () -> Unit = {}
        private set

    constructor(
        amount: Float,
        maxAmount: Double?,
        minAmount: Double?,
        showLimit: Boolean,
        onAmountTapped: () -> Unit,
        onLimitTooltipTapped: () -> Unit,
    ) : this(amount, minAmount ?: 0.0, maxAmount ?: Double.MAX_VALUE, true, {}) {
        this.showLimit = showLimit
        this.onAmountTapped = onAmountTapped
        this.onLimitTooltipTapped = onLimitTooltipTapped
    }

    fun appendDigit(digit: Int) = addDigit(digit)

    fun appendZeros(count: Int) = shiftDigits(count)

    fun deleteDigit() = removeDigit()

    fun updateValue(value: Float) = edit(EntryInput.FullAmount(value.toDouble()))

    fun copy() = AmountDisplayState(amount, minAmount, maxAmount, isEnabled, onAmountUpdateListener)

    // money movement's presenter sets the max and available amounts and readiness as the limits
    // arrive; validate() re-applies the current amount under them on the next refresh.
    var maxAmount: Double = maxAmount
    var availableAmount: Double? = null
    var isReady: Boolean
        get() = isEnabled
        set(value) { isEnabled = value }

    private fun effectiveMax(): Double = availableAmount?.let { minOf(it, maxAmount) } ?: maxAmount

    fun validate() = edit(EntryInput.FullAmount(exactAmount))
}
