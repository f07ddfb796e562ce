/*
 * Cell for a sub-header row. It keeps the title, optional subtitle, description and tooltip
 * callback, and onBind hands them in that order to bindSubHeader.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.onboarding.checkout.investmentselection.ui.viewholder.InvestmentSubHeaderViewHolder

internal class InvestmentSubHeaderViewModel(
    layout: InvestmentSubHeaderViewHolder.Layout = InvestmentSubHeaderViewHolder.Layout.DEFAULT,
    private val title: CharSequence,
    private val subtitle: CharSequence? = null,
    private val description: CharSequence,
    private val cardListener: () -> Unit,
) : Cell<InvestmentSubHeaderViewHolder>(layout.layoutId) {
    override fun onBind(holder: InvestmentSubHeaderViewHolder, position: Int) {
        holder.bindSubHeader(title, subtitle, description, cardListener)
    }

    override fun createHolder(view: View): InvestmentSubHeaderViewHolder {
        return InvestmentSubHeaderViewHolder(view)
    }
}
