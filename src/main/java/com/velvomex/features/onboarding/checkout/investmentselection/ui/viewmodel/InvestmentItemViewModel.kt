/*
 * Adapts one investment row to the list's Cell type. The constructor stores the row's values and
 * passes the chosen layout's resource id up to Cell. createHolder wraps an inflated view in an
 * InvestmentItemViewHolder, and onBind forwards the stored values to that holder.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.onboarding.checkout.investmentselection.ui.viewholder.InvestmentItemViewHolder

internal class InvestmentItemViewModel(
    private val layout: InvestmentItemViewHolder.Layout = InvestmentItemViewHolder.Layout.DEFAULT,
    private val header: CharSequence,
    private val caption: CharSequence,
    private val subtitle: CharSequence? = null,
    private val icon: IconResource,
    private val clickListener: () -> Unit,
) : Cell<InvestmentItemViewHolder>(layout.id) {
    override fun onBind(holder: InvestmentItemViewHolder, position: Int) {
        holder.bindContent(header, caption, subtitle, icon, clickListener)
    }

    override fun createHolder(view: View): InvestmentItemViewHolder {
        return InvestmentItemViewHolder(view)
    }
}
