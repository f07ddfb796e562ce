/*
 * Cell model for a success summary with two title and value pairs, one for the transfer just
 * started and one for the next transfer. onBind passes all four texts to
 * SuccessInfoViewHolder.bind in that order.
 */
package com.velvomex.flows.moneymovement.ui.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.flows.moneymovement.ui.cells.holder.SuccessInfoViewHolder

internal class SuccessInfoCellModel(
    layout: SuccessInfoViewHolder.Layouts = SuccessInfoViewHolder.Layouts.DEFAULT,
    private val initiatedTitle: CharSequence,
    private val transferInitiated: CharSequence,
    private val nextTransferTitle: CharSequence,
    private val nextTransfer: CharSequence,
) : Cell<SuccessInfoViewHolder>(layout.id) {
    override fun onBind(holder: SuccessInfoViewHolder, position: Int) {
        holder.bind(initiatedTitle, transferInitiated, nextTransferTitle, nextTransfer)
    }

    override fun createHolder(view: View): SuccessInfoViewHolder = SuccessInfoViewHolder(view)
}
