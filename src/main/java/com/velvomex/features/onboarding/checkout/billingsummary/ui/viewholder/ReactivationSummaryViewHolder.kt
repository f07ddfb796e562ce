/*
 * Binds the plan name, total amount and total frequency into the summary row built from the
 * generated view binding.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.onboarding.checkout.billingsummary.LayoutIds
import com.velvomex.features.onboarding.checkout.billingsummary.databinding.BillingSummaryBinding

class ReactivationSummaryViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The binding is created once per holder, so the layout must hold every view that
     * BillingSummaryBinding expects.
     */
    private val binding = BillingSummaryBinding.bind(itemView)

    enum class Layouts(val layoutId: Int) {
        DEFAULT(LayoutIds.layoutBillingSummaryGateway)
    }

    fun bind(planName: String, totalAmount: String, totalFrequency: String) {
        with(binding) {
            totalLabel.text = planName
            feeValue.text = totalAmount
            totalValue.text = totalFrequency
        }
    }
}
