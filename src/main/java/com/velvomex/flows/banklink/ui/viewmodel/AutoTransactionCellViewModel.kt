/*
 * Wraps one AutoTransaction as a list cell with a checkbox, passing its title, description, date
 * parts and status to AutoTransactionCellViewHolder. The checked state lives in a PartialBinding.
 * onBind pushes everything to the holder, while onPartialBind re-applies only the checkbox.
 * Toggles come back through onCheckChanged, which hands the new value and this cell's transfer to
 * checkChangedListener.
 */
package com.velvomex.flows.banklink.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.features.banklink.repo.model.AutoTransaction
import com.velvomex.flows.banklink.ui.viewholder.AutoTransactionCellViewHolder

class AutoTransactionCellViewModel(
    layouts: AutoTransactionCellViewHolder.Layout = AutoTransactionCellViewHolder.Layout.DEFAULT,
    private val transfer: AutoTransaction,
    checked: Boolean = true,
    private val month: String,
    private val day: String,
    private val status: ListViewTwoViewModel.EndViewModel.StatusTag.Status,
    private val checkChangedListener: (checked: Boolean, transfer: AutoTransaction) -> Unit,
) : Cell<AutoTransactionCellViewHolder>(layouts.id, true) {

    private var partialBinding: PartialBinding = PartialBinding(checked)

    override fun onBind(holder: AutoTransactionCellViewHolder, position: Int) {
        holder.bind(
            partialBinding,
            transfer.title,
            transfer.description,
            month,
            day,
            status,
        ) { onCheckChanged(it) }
    }

    /**
     * The content hash follows the partial binding state.
     */
    override fun getContentHash(): Int {
        // PartialBinding is a data class, so this hash depends only on isChecked. For example, two
        // checked cells share a hash whatever their transfers are.
        return partialBinding.hashCode()
    }

    override fun onPartialBind(holder: AutoTransactionCellViewHolder, position: Int) {
        holder.setChecked(partialBinding)
    }

    data class PartialBinding(var isChecked: Boolean)

    override fun createHolder(view: View): AutoTransactionCellViewHolder {
        return AutoTransactionCellViewHolder(view)
    }

    internal fun onCheckChanged(isChecked: Boolean) {
        checkChangedListener(isChecked, transfer)
    }
}
