/*
 * Turns a portfolio's optional auto-stash schedule into the single recycler cell shown for its
 * set-schedule tile. makeSetScheduleTile chooses between three states: no schedule, an active
 * schedule and a paused one. The active and paused states both build a SetScheduleOnViewModel.
 * They differ only in the layout constant and in which date fills the date fields. Both reuse
 * getFrequencyText for the amount line. The class holds only constructor-supplied helpers, so
 * calls can come in any order.
 */
package com.velvomex.features.invest.portfolio.ui.factory

import android.content.res.Resources
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.factory.CellRecyclerViewModelFactory
import com.velvomex.designcomponents.cells.factory.ListViewTwoCellFactory
import com.velvomex.designcomponents.cells.utils.makeCell
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.domain.models.AutoStashFrequency
import com.velvomex.features.invest.portfolio.domain.models.AutoStashSchedule
import com.velvomex.features.invest.portfolio.ui.viewholder.SetScheduleOnViewHolder
import com.velvomex.features.invest.portfolio.ui.viewmodel.SetScheduleOffViewModel
import com.velvomex.features.invest.portfolio.ui.viewmodel.SetScheduleOnViewModel
import com.velvomex.internal.models.StashAccount2 as Account
import com.velvomex.utils.DateUtils
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.TextFormatUtils2

class PortfolioSetScheduleTileFactory(
    private val moneyUtils: MoneyUtils,
    private val resources: Resources,
    private val cellRecyclerFactory: CellRecyclerViewModelFactory,
    private val listViewTwoCellFactory: ListViewTwoCellFactory,
    private val textFormatUtils: TextFormatUtils2,
    private val dateUtils: DateUtils,
) {

    /**
     * Chooses the string resource by frequency and passes it the formatted amount as its format
     * argument. The when has no else branch, so a new AutoStashFrequency value will not compile
     * until it gets a string here.
     */
    fun getFrequencyText(autoStash: AutoStashSchedule): String =
        resources.getString(
            when (autoStash.frequency) {
                AutoStashFrequency.MONTHLY -> PortfolioStrings.autoStashMonthlyAmount
                AutoStashFrequency.BI_WEEKLY -> PortfolioStrings.autoStashBiWeeklyAmount
                AutoStashFrequency.WEEKLY -> PortfolioStrings.autoStashWeeklyAmount
            },
            moneyUtils.formatAmount(autoStash.amount),
        )

    /**
     * Dispatches on the schedule: null gives the off tile, isActive gives the on tile, and any
     * other schedule is treated as paused.
     */
    fun makeSetScheduleTile(
        account: Account,
        autoStash: AutoStashSchedule?,
        onAutoInvestCellClickListener: (AutoStashSchedule?) -> Unit,
    ): RecyclerCell {
        return when {
            // The off tile has no schedule to report, so the caller's listener always receives
            // null from it.
            autoStash == null -> makeSetScheduleOffTile { onAutoInvestCellClickListener(null) }
            // Active and paused tiles pass the same schedule back on click, letting the caller
            // tell the tile states apart by the argument alone.
            autoStash.isActive -> makeSetScheduleOnTile(
                account,
                autoStash
            ) { onAutoInvestCellClickListener(autoStash) }

            else -> makePausedSetScheduleTile(account, autoStash) {
                onAutoInvestCellClickListener(autoStash)
            }
        }
    }

    /**
     * Both texts are fixed resources, so every off tile looks the same apart from its click
     * handler.
     */
    fun makeSetScheduleOffTile(onSetScheduleOffClick: () -> Unit): RecyclerCell {
        val title = resources.getString(PortfolioStrings.setScheduleOffTitle)
        val description = resources.getString(PortfolioStrings.setScheduleOffDescription)
        return SetScheduleOffViewModel(
            title = title,
            description = description,
            onSetScheduleClick = onSetScheduleOffClick
        ).makeCell()
    }

    /**
     * Fills the shared on/paused view model with the start date, the account line and the
     * amount-with-frequency text.
     */
    fun makeSetScheduleOnTile(
        account: Account,
        autoStash: AutoStashSchedule,
        onSetScheduleOnClick: () -> Unit
    ): RecyclerCell {
        val layout = SetScheduleOnViewHolder.Layout.ON
        // The raw formatted date stays null when the schedule has no start date, and the view
        // model receives that null as is.
        val startDate = autoStash.startDate?.let { dateUtils.formatDate(it) }
        // A display string always results: a missing start date, or a null from formatDateOrNull,
        // both become "-".
        val startDateFormatted = autoStash.startDate?.let { dateUtils.formatDateOrNull(it) }
            ?: "-"
        val accountName =
            resources.getString(PortfolioStrings.setScheduleAccountName, account.name)
        val amountWithFrequency = getFrequencyText(autoStash)

        return SetScheduleOnViewModel(
            layout = layout,
            startDate = startDate,
            startDateFormatted = startDateFormatted,
            accountName = accountName,
            amountAndFrequency = amountWithFrequency,
            onSetScheduleOnClick = onSetScheduleOnClick,
        ).makeCell()
    }

    fun makePausedSetScheduleTile(
        account: Account,
        autoStash: AutoStashSchedule,
        onSetScheduleOnClick: () -> Unit
    ): RecyclerCell {
        // The paused tile reuses the on-tile view model, and only this layout value switches its
        // appearance.
        val layout = SetScheduleOnViewHolder.Layout.PAUSED
        // The pause date goes into the view model's startDate fields, so for this layout those
        // fields hold the pause date.
        val pausedDate = autoStash.pauseDate?.let { dateUtils.formatDate(it) }
        // The same "-" fallback as the on tile applies when there is no pause date or it cannot be
        // formatted.
        val pausedDateFormatted = autoStash.pauseDate?.let { dateUtils.formatDateOrNull(it) }
            ?: "-"
        val accountName =
            resources.getString(PortfolioStrings.setScheduleAccountName, account.name)
        val amountWithFrequency = getFrequencyText(autoStash)

        return SetScheduleOnViewModel(
            layout = layout,
            startDate = pausedDate,
            startDateFormatted = pausedDateFormatted,
            accountName = accountName,
            amountAndFrequency = amountWithFrequency,
            onSetScheduleOnClick = onSetScheduleOnClick,
        ).makeCell()
    }
}
