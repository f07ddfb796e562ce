/*
 * Wraps one payroll account row for a recycler list. The layout's id goes to the Cell base
 * constructor, createHolder builds the view holder from a view, and onBind copies the stored texts
 * and click handler into that holder.
 */
package com.velvomex.features.checking.directdeposit.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.directdeposit.ui.viewholder.PayrollAccountCellViewHolder

class PayrollAccountCellItem(
    private val layout: PayrollAccountCellViewHolder.Layout,
    private val companyName: CharSequence,
    private val amountText: CharSequence,
    private val startDateText: CharSequence,
    private val isEnabled: Boolean,
    private val onClick: (() -> Unit)?,
) : Cell<PayrollAccountCellViewHolder>(layout.id) {
    /**
     * isEnabled only decides whether the arrow shows. onClick is handed over as given, even when
     * it is null.
     */
    override fun onBind(viewHolder: PayrollAccountCellViewHolder, index: Int) {
        with(viewHolder) {
            bind(
                companyName = companyName,
                amountText = amountText,
                startDateText = startDateText,
                showArrow = isEnabled,
                onClick = onClick,
            )
        }
    }

    override fun createHolder(parent: View): PayrollAccountCellViewHolder {
        return PayrollAccountCellViewHolder(parent)
    }
}
