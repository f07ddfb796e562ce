/*
 * A list cell that carries one fixed success-info model. The cell builds its holder from the
 * inflated view, and on each bind it passes the model to the holder's bindModel. The layout
 * defaults to the holder's only Layout entry.
 */
package com.velvomex.features.invest.sell.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.sell.ui.viewholder.InvestSellSuccessInfoViewHolder

public class InvestSellSuccessInfoItem(
    private val layout: InvestSellSuccessInfoViewHolder.Layout =
        InvestSellSuccessInfoViewHolder.Layout.DEFAULT,
    private val model: SuccessInfoModel,
) : Cell<InvestSellSuccessInfoViewHolder>(layout.id, false) {

    /**
     * Position is passed on but never used, so this cell shows the same model wherever it sits.
     */
    override fun onBind(holder: InvestSellSuccessInfoViewHolder, position: Int) =
        bindHolder(holder, position)

    public fun bindHolder(holder: InvestSellSuccessInfoViewHolder, position: Int) {
        holder.bindModel(model = model)
    }

    override fun createHolder(view: View) = InvestSellSuccessInfoViewHolder(itemView = view)

    /**
     * Holds text that is already formatted, so neither the cell nor the holder formats anything:
     * one title and value pair for the sale date, and one for the amount available to withdraw.
     */
    public data class SuccessInfoModel(
        public val saleDateTitle: CharSequence,
        public val saleDateValue: CharSequence,
        public val availableToWithdrawTitle: CharSequence,
        public val availableToWithdrawValue: CharSequence,
    )
}
