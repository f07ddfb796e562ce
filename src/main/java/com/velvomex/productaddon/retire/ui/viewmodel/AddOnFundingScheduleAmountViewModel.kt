/*
 * Describes the amount and frequency spinner row as a list cell and keeps the user's current pick
 * across rebinds. The pick lives in a mutable PartialBinding seeded from the default amount and
 * frequency. Spinner callbacks write into it, and both the full bind and the partial bind read
 * from it. Its hash is the content hash, so every new pick changes this cell's content, and a
 * partial bind then only moves the spinners.
 */
package com.velvomex.productaddon.retire.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.autostash.model.SetScheduleFrequency
import com.velvomex.productaddon.retire.ui.viewholder.AddOnFundingScheduleAmountViewHolder
import com.velvomex.utils.MoneyLegacy

class AddOnFundingScheduleAmountViewModel(
    layout: AddOnFundingScheduleAmountViewHolder.Layouts,
    private val amountTitle: String,
    private val frequencyTitle: String,
    private val defaultAmount: MoneyLegacy,
    private val defaultFrequency: SetScheduleFrequency,
    private val amounts: List<MoneyLegacy>,
    private val amountFormatter: (MoneyLegacy) -> String,
    private val frequencies: List<SetScheduleFrequency>,
    private val frequencyFormatter: (SetScheduleFrequency) -> String,
    private val listener: (AddOnFundingScheduleAmountViewModel) -> Unit,
    private val amountChangeListener: (MoneyLegacy) -> Unit,
    private val frequencyChangeListener: (SetScheduleFrequency) -> Unit
) : Cell<AddOnFundingScheduleAmountViewHolder>(layout.layoutId, true) {

    private var partialBinding = PartialBinding(
        amount = defaultAmount,
        frequency = defaultFrequency
    )

    /**
     * Equals defaultAmount until the user picks a different amount.
     */
    fun getAmount(): MoneyLegacy = partialBinding.amount

    fun getFrequency(): SetScheduleFrequency = partialBinding.frequency

    override fun createHolder(view: View): AddOnFundingScheduleAmountViewHolder =
        AddOnFundingScheduleAmountViewHolder(view)

    private fun bindHolder(holder: AddOnFundingScheduleAmountViewHolder, position: Int) {
        holder.updateSelection(
            amount = partialBinding.amount,
            frequency = partialBinding.frequency
        )
    }

    /**
     * A full bind passes the stored selection and callbacks to the holder. A partial bind only moves the
     * spinners to the stored selection.
     */
    override fun onBind(holder: AddOnFundingScheduleAmountViewHolder, position: Int) {
        bindItemViewHolder(holder, position)
    }

    /**
     * PartialBinding is a data class, so the hash comes from amount and frequency together, and
     * switching only the frequency gives a new hash.
     */
    override fun getContentHash(): Int = partialBinding.hashCode()

    override fun onPartialBind(holder: AddOnFundingScheduleAmountViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    /**
     * The pick is stored before any callback runs, so a listener that calls getAmount on the cell
     * it receives sees the new amount. The cell-wide listener is told before the amount listener.
     */
    private fun onAmountUpdate(amount: MoneyLegacy) {
        partialBinding.amount = amount
        listener.invoke(this)
        amountChangeListener.invoke(amount)
    }

    /**
     * Follows the same order as onAmountUpdate: store the pick, then notify the cell-wide
     * listener, then the frequency listener.
     */
    private fun onFrequencyUpdate(frequency: SetScheduleFrequency) {
        partialBinding.frequency = frequency
        listener.invoke(this)
        frequencyChangeListener.invoke(frequency)
    }

    // Current selection, used for partial rebinds and the content hash.
    private data class PartialBinding(
        var amount: MoneyLegacy,
        var frequency: SetScheduleFrequency
    )

    /**
     * Passes the stored pick as the defaults instead of the constructor values, so a recycled row
     * shows what the user last chose.
     */
    private fun bindItemViewHolder(holder: AddOnFundingScheduleAmountViewHolder, position: Int) {
        holder.bind(
            amountTitle = amountTitle,
            frequencyTitle = frequencyTitle,
            defaultAmount = partialBinding.amount,
            defaultFrequency = partialBinding.frequency,
            amounts = amounts,
            amountFormatter = amountFormatter,
            frequencies = frequencies,
            frequencyFormatter = frequencyFormatter,
            amountListener = ::onAmountUpdate,
            frequencyListener = ::onFrequencyUpdate
        )
    }
}
