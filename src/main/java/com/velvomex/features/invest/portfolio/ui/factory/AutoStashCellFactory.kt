/*
 * Turns an account's automatic-investment schedule into a single list cell in one of three states:
 * no schedule, an active schedule, or a paused schedule. autoStashCell picks the state and hands a
 * click callback to the matching builder. Each builder wraps its cell in default spacing and
 * stamps a unique key on it. The active and paused builders share frequencyText for the body line
 * and differ only in layout and in which execution date they show.
 */
package com.velvomex.features.invest.portfolio.ui.factory

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.domain.models.AutoStash2
import com.velvomex.features.invest.portfolio.domain.models.AutoStashFrequency
import com.velvomex.features.invest.portfolio.ui.viewholder.SetScheduleOnViewHolder
import com.velvomex.features.invest.portfolio.ui.viewmodel.SetScheduleOffCell
import com.velvomex.features.invest.portfolio.ui.viewmodel.SetScheduleOnCell
import com.velvomex.internal.models.StashAccount2
import com.velvomex.ui.core.extensions.setUniqueKey
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.TextFormatter
import javax.inject.Inject

class AutoStashCellFactory @Inject constructor(
    private val moneyUtils: MoneyFormatter,
    private val resources: Resources,
    private val cellRecyclerFactory: CellListFactory,
    private val listViewTwoCellFactory: ListViewTwoModelFactory,
    private val textFormatUtils: TextFormatter,
    private val dateUtils: DateUtils2,
) {

    /**
     * A null schedule reports null to the listener, while the active and paused cells report the
     * schedule they were built from. This lets the caller tell setting up a schedule apart from
     * editing one.
     */
    fun autoStashCell(
        account: StashAccount2,
        autoStash: AutoStash2?,
        onAutoInvestCellClickListener: (AutoStash2?) -> Unit
    ): Cell<*> {
        return if (autoStash == null) {
            scheduleOffCell {
                onAutoInvestCellClickListener.invoke(null)
            }
        } else if (autoStash.enabled) {
            scheduleOnCell(account, autoStash) {
                onAutoInvestCellClickListener.invoke(autoStash)
            }
        } else {
            schedulePausedCell(account, autoStash) {
                onAutoInvestCellClickListener.invoke(autoStash)
            }
        }
    }

    /**
     * The off cell is keyed by its resolved title text. Two off cells built with the same
     * resources therefore get the same key.
     */
    fun scheduleOffCell(onSetScheduleOffClick: () -> Unit): Cell<*> {
        val amountDescriptionString = resources.getString(PortfolioStrings.autoInvestOffTitle)
        val leftTextData = resources.getString(PortfolioStrings.autoInvestOffDescription)
        return SetScheduleOffCell(
            header = amountDescriptionString,
            body = leftTextData,
            listener = onSetScheduleOffClick
        ).withDefaultSpacing().also {
            it.setUniqueKey(amountDescriptionString)
        }
    }

    /**
     * The title and subtitle come from nextExecution. When it is null, the title is null and the
     * subtitle falls back to "-".
     */
    fun scheduleOnCell(
        account: StashAccount2,
        autoStash: AutoStash2,
        onSetScheduleOnClick: () -> Unit
    ): Cell<*> {
        return SetScheduleOnCell(
            layout = SetScheduleOnViewHolder.Layout.ON,
            title = autoStash.nextExecution?.let { dateUtils.formatMonthName(it) },
            subtitle = autoStash.nextExecution?.let { dateUtils.formatDayOfMonth(it) } ?: "-",
            header = resources.getString(PortfolioStrings.autoInvestScheduleTitle, account.shortTitle),
            body = frequencyText(autoStash),
            listener = onSetScheduleOnClick
        ).withDefaultSpacing().also {
            // The key repeats the header text, which depends only on the account's shortTitle. The
            // active and paused cells for one account therefore share a key, so a switch between
            // those states replaces the cell rather than adding one.
            it.setUniqueKey(resources.getString(PortfolioStrings.autoInvestScheduleTitle, account.shortTitle))
        }
    }

    /**
     * This mirrors scheduleOnCell but reads prevExecution instead of nextExecution, so a paused
     * schedule shows its last run date. It uses the PAUSED layout.
     */
    fun schedulePausedCell(
        account: StashAccount2,
        autoStash: AutoStash2,
        onSetScheduleOnClick: () -> Unit
    ): Cell<*> {
        return SetScheduleOnCell(
            layout = SetScheduleOnViewHolder.Layout.PAUSED,
            title = autoStash.prevExecution?.let { dateUtils.formatMonthName(it) },
            subtitle = autoStash.prevExecution?.let { dateUtils.formatDayOfMonth(it) } ?: "-",
            header = resources.getString(PortfolioStrings.autoInvestScheduleTitle, account.shortTitle),
            body = frequencyText(autoStash),
            listener = onSetScheduleOnClick
        ).withDefaultSpacing().also {
            it.setUniqueKey(resources.getString(PortfolioStrings.autoInvestScheduleTitle, account.shortTitle))
        }
    }


    /**
     * The when has no else branch, so adding a value to AutoStashFrequency makes this stop
     * compiling until it is mapped. For example, a MONTHLY schedule fills the monthly template
     * with the formatted totalAllocatedAmount.
     */
    fun frequencyText(autoStash: AutoStash2): String {
        val frequencyStringId: Int = when (autoStash.frequency) {
            AutoStashFrequency.WEEKLY -> PortfolioStrings.autoInvestWeeklyAmount
            AutoStashFrequency.BI_WEEKLY -> PortfolioStrings.autoInvestBiWeeklyAmount
            AutoStashFrequency.MONTHLY -> PortfolioStrings.autoInvestMonthlyAmount
        }
        return resources.getString(
            frequencyStringId,
            moneyUtils.formatMoney(autoStash.totalAllocatedAmount)
        )
    }

}
