/*
 * Builds the cells for the screen shown after a sale completes, along with the parts those cells
 * are made from, using string resources and the injected date helper. buildCells is the entry
 * point. It stacks spacing cells around a centred loader icon, a title, a disclaimer body and a
 * summary cell. The summary cell gets its dates from createSummaryState, which calls
 * formatSaleDate. The class keeps no mutable state, so every call returns new cell models and the
 * methods can be called in any order.
 */
package com.velvomex.features.invest.sell.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.transactions.TransactionSellDetail
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.invest.sell.R
import com.velvomex.features.invest.sell.ui.viewmodel.InvestSellSuccessInfoItem
import com.velvomex.features.invest.sell.ui.viewmodel.InvestSellSuccessInfoItem.SuccessInfoModel
import com.velvomex.features.invest.sell.utils.SellFlowSavedState
import com.velvomex.utils.DateUtils2 as DateUtils
import java.time.LocalDate
import com.velvomex.base.resources.R as BaseR

internal class SellUiFactory(
    private val resources: Resources,
    private val dateUtils: DateUtils,
) {

    /**
     * Wraps the dark loader drawable in a centred image cell so it sits in the same list as the
     * text cells.
     */
    fun createLoadingCell(): ImageResourceViewModel = ImageResourceViewModel(
        layout = ImageViewHolderNew.Layouts.CENTERED,
        mediaResource = IconResource.DrawableRes(BaseR.raw.icon_loader_dark),
    )

    fun getDisclaimerText(): String = resources.getString(R.string.sell_success_description)

    /**
     * Formats the month and day once, then fills the "today" template when the date helper reports
     * the sale date as today, and the plain template otherwise; both templates get the same
     * formatted text as their argument.
     */
    fun formatSaleDate(saleDate: LocalDate): CharSequence {
        val saleDateString = dateUtils.formatMonthDay(saleDate)
        // This local saleDate shadows the parameter, but the isToday check still reads the
        // LocalDate parameter, because a Kotlin local is not in scope inside its own initializer.
        val saleDate = if (dateUtils.isToday(saleDate)) {
            resources.getString(R.string.sell_success_sale_date_today, saleDateString)
        } else {
            resources.getString(R.string.sell_success_sale_date, saleDateString)
        }
        return saleDate
    }

    /**
     * Pairs each title with its value. The sale date goes through formatSaleDate, so it can get
     * the "today" wording. The settlement date only goes through formatMonthDay into the withdraw
     * template, with no today check.
     */
    fun createSummaryState(transactionDetails: TransactionSellDetail): SuccessInfoModel =
        SuccessInfoModel(
            saleDateTitle = resources.getString(R.string.sell_success_sale_date_title),
            saleDateValue = formatSaleDate(transactionDetails.fundSaleDate),
            availableToWithdrawTitle = resources.getString(R.string.sell_success_withdraw_title),
            availableToWithdrawValue =
                resources.getString(
                    R.string.sell_success_withdraw_date,
                    dateUtils.formatMonthDay(transactionDetails.fundsSettlementDate)
                ),
        )

    /**
     * The summary model is rebuilt from the transaction on every call, so the cell always shows
     * the dates of the detail passed in.
     */
    fun createSummaryCell(transactionDetails: TransactionSellDetail): Cell<*> = InvestSellSuccessInfoItem(
        model = createSummaryState(transactionDetails)
    )

    /**
     * Passes an empty CTA text and a listener that does nothing, and returns the result of
     * withSpacing rather than the bare TextViewModel.
     */
    fun createBodyCell(description: CharSequence): Cell<*> = TextViewModel(
        layout = TextViewHolder.Layouts.BodyLarge,
        text = description,
        ctaText = "",
        colorRes = 2,
        listener = {},
    ).withSpacing()

    /**
     * Same as createBodyCell, but with the large title layout and bold text.
     */
    fun createTitleCell(title: String): Cell<*> = TextViewModel(
        layout = TextViewHolder.Layouts.TitleLarge,
        text = title,
        ctaText = "",
        textStyle = TextViewHolder.TextStyle.BOLD,
        colorRes = 2,
        listener = {},
    ).withSpacing()

    /**
     * List order is screen order from top to bottom, nine cells in all: 3X space, loader, 2X
     * space, title, 2X space, disclaimer, 4X space, summary, 3X space.
     */
    fun buildCells(
        transactionDetails: TransactionSellDetail,
        flowModel: SellFlowSavedState,
    ): List<Cell<*>> = listOf(
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_3X),
        createLoadingCell(),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
        createTitleCell(title = resources.getString(R.string.sell_success_title)),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
        createBodyCell(description = getDisclaimerText()),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X),
        createSummaryCell(transactionDetails),
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_3X),
    )
}
