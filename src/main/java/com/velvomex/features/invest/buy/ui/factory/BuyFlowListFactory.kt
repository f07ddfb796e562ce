/*
 * Turns a BuyFlowState into the three summary rows of a buy review list, always in the order
 * funding source, card, amount. Each row is a default two-line cell whose header is a string
 * resource and whose message comes from the state, formatted through FundingSourceFormatter or
 * MoneyFormatter. The public builders can also be called one at a time to rebuild a single row.
 */
package com.velvomex.features.invest.buy.ui.factory

import android.content.res.Resources
import com.velvomex.api.alnozo.model.TransactionCard
import com.velvomex.designcomponents.cells.holder.ListViewTwoViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.features.invest.buy.BuyStrings
import com.velvomex.features.invest.buy.ui.mvp.model.BuyFlowState
import com.velvomex.features.invest.buy.util.FundingSourceFormatter
import com.velvomex.ui.core.extensions.setUniqueKey
import com.velvomex.utils.MoneyFormatter
import java.util.UUID

internal class BuyFlowListFactory(
    private val resources: Resources,
    private val buyFlowUtil: FundingSourceFormatter,
    private val moneyUtils: MoneyFormatter
) {
    /**
     * Each key object creates its random idString once, when first used, so a row keeps the same
     * itemId for the life of the process and across every factory instance, which lets the list
     * match old and new rows.
     */
    private sealed class ViewKey {
        object AmountKey : ViewKey()
        object CardKey : ViewKey()
        object BuyFlowKey : ViewKey()

        val idString: String = UUID.randomUUID().toString()
    }

    fun buildCells(buyFlowModel: BuyFlowState): List<ListViewTwoViewModel> {
        return buildList {
            add(fundingCell(buyFlowModel))
            add(cardCell(buyFlowModel.card))
            add(amountCell(buyFlowModel.buyAmount))
        }
    }

    /**
     * Requires extraData and its order to be non-null; the !! throws NullPointerException
     * otherwise.
     */
    fun fundingCell(buyFlowModel: BuyFlowState): ListViewTwoViewModel {
        return ListViewTwoViewModel(
            layouts = ListViewTwoViewHolder.Layout.DEFAULT,
            header = resources.getString(BuyStrings.fundingSourceLabel),
            message = buyFlowUtil.getFundingLabel(buyFlowModel.extraData?.order!!)
        ).apply {
            itemId = ViewKey.BuyFlowKey.idString
        }
    }

    fun cardCell(card: TransactionCard): ListViewTwoViewModel {
        return ListViewTwoViewModel(
            layouts = ListViewTwoViewHolder.Layout.DEFAULT,
            header = resources.getString(BuyStrings.cardLabel),
            message = card.name
        ).apply {
            itemId = ViewKey.CardKey.idString
        }
    }

    fun amountCell(amount: Float): ListViewTwoViewModel {
        return ListViewTwoViewModel(
            layouts = ListViewTwoViewHolder.Layout.DEFAULT,
            header = resources.getString(BuyStrings.amountLabel),
            message = moneyUtils.formatCurrency(amount)
        ).apply {
            itemId = ViewKey.AmountKey.idString
        }
    }
}
