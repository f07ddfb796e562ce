/*
 * Wraps one fixed SuccessInfoModel as a list cell. The cell creates an
 * InvestSellSuccessInfoViewHolder for its view and hands it the model on each bind.
 */
package com.velvomex.features.invest.setschedule.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.setschedule.ui.viewholder.InvestSellSuccessInfoViewHolder

class InvestSellSuccessInfoViewModel(
    private val layout: InvestSellSuccessInfoViewHolder.Layout = InvestSellSuccessInfoViewHolder.Layout.DEFAULT,
    private val model: SuccessInfoModel
) : Cell<InvestSellSuccessInfoViewHolder>(layout.id, false) {

    data class SuccessInfoModel(
        val firstSectionTitle: CharSequence,
        val firstSectionValue: CharSequence,
        val secondSectionTitle: CharSequence,
        val secondSectionValue: CharSequence
    )

    override fun createHolder(view: View): InvestSellSuccessInfoViewHolder = InvestSellSuccessInfoViewHolder(view)

    /**
     * Each bind passes the same model, so the row shows the same text whatever its position or
     * whichever recycled holder it is bound to.
     */
    override fun onBind(holder: InvestSellSuccessInfoViewHolder, position: Int) {
        holder.bindModel(model)
    }
}
