/*
 * Wraps one fixed set of billing-summary values as a list cell. It tells the cell base which
 * layout to use, builds a BillingSummaryViewHolder from that view, and sends every bind through
 * bindHolder. The values are immutable, and position is ignored, so each bind shows the same
 * content.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.onboarding.checkout.billingsummary.ui.viewholder.BillingSummaryViewHolder

class BillingSummaryAdapter(
    private val layout: BillingSummaryViewHolder.Layouts,
    private val paymentMethodDetails: String,
    private val tierName: String,
    private val priceDetails: CharSequence,
    private val sequence: CharSequence?,
    private val sequenceOne: CharSequence?
) : Cell<BillingSummaryViewHolder>(layout.layoutId) {

    fun bindHolder(holder: BillingSummaryViewHolder, position: Int) {
        holder.bind(paymentMethodDetails, tierName, priceDetails, sequence, sequenceOne)
    }

    /**
     * Called with a view inflated from layout.layoutId, so the holder's lookups match the chosen
     * layout.
     */
    override fun createHolder(view: View) = BillingSummaryViewHolder(view)

    override fun onBind(holder: BillingSummaryViewHolder, position: Int) {
        bindHolder(holder, position)
    }
}
