/*
 * Builds the home-screen recurring transfer tile as RecyclerView cells, each result being a single
 * TileContainerCell. createCells puts a summary row under a table header and after a double-width
 * spacer. createSpacedCells builds another tile: the spacer plus a get-started call-to-action row.
 * Both tiles use the same click behaviour through dispatchTileActions, which sends actions through
 * the caller's dispatcher. Both rows are disabled while the account store reports the recurring
 * transfer feature locked.
 */
package com.velvomex.features.checking.home.model.recurringTransfer

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources2
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.checking.home.HomeStrings
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.home.ui.cell.SingletonCell
import com.velvomex.features.checking.home.ui.cell.TileContainerCell
import com.velvomex.features.checking.integration.model.HomeRecurringTransfer
import com.velvomex.features.checking.integration.model.RecurringTransferStatus
import com.velvomex.features.checking.integration.model.RecurringTransferTileContent
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.mobile.shared.analytics.mixpanel.checking.BankHomeEventFactory
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.TextFormatter
import javax.inject.Inject

class RecurringTransferTileFactory @Inject constructor(
    private val resources: Resources,
    private val accountManager: CheckingAccountStore,
    private val cellRecyclerViewModelFactory: CellListFactory,
    private val listViewTwoCellFactory: ListViewTwoModelFactory,
    private val moneyUtils: MoneyFormatter,
    private val textFormatUtils: TextFormatter,
    private val homeEventFactory: BankHomeEventFactory,
) {

    /**
     * Only the RecurringTransfer content subtype reaches here, because the summary needs its
     * recurringTransferSummary; the container's itemId comes from contentId rather than the id
     * used by createSpacedCells.
     */
    fun createCells(
        dispatcher: (HomeStoreAction) -> Unit,
        content: RecurringTransferTileContent.RecurringTransfer,
    ): List<Cell<*>> {
        val spacingCellModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        SingletonCell.obtain()

        val recurringTransfer = content.recurringTransferSummary
        // createSummaryCell has a non-null return type, so this list always holds exactly one
        // cell.
        val recurringTransferTableCellModel: List<Cell<*>> = listOfNotNull(
            createSummaryCell(
                recurringTransfer = recurringTransfer,
                dispatcher = dispatcher,
            ),
        )
        // The header title is the recurring transfer header string, and Header2 selects the table
        // header layout.
        val recurringTransferTable = cellRecyclerViewModelFactory.buildTable(
            headerTitle = resources.getString(HomeStrings.recurring_transfer_header),
            list = recurringTransferTableCellModel,
            headerLayout = TableHeaderViewHolder.Layout.Header2,
        )

        val recurringTransferTileContainer: List<Cell<*>> = listOf(
            spacingCellModel,
            recurringTransferTable,
        )

        // The spacer and the table are nested inside one container cell rather than returned as
        // separate cells, so the caller receives a one-element list.
        return listOf(
            TileContainerCell(cellModels = recurringTransferTileContainer).apply {
                itemId = content.contentId.id
            },
        )
    }

    fun createSummaryCell(
        recurringTransfer: HomeRecurringTransfer,
        dispatcher: (HomeStoreAction) -> Unit,
    ): Cell<*> {
        // Stays null for paused transfers, so only an active transfer's row shows a description
        // line.
        var nextExecutionDate: String? = null
        // This when is an expression without an else branch, so every RecurringTransferStatus
        // value needs a branch here; a new status will not compile until one is added.
        val status = when (recurringTransfer.status) {
            RecurringTransferStatus.ON -> {
                // The formatted amount fills the summary string's first argument and the short
                // month-day execution date fills its second.
                nextExecutionDate = resources.getString(
                    HomeStrings.recurring_transfer_summary,
                    moneyUtils.formatLegacyMoney(recurringTransfer.amount),
                    textFormatUtils.formatMonthDayShort(recurringTransfer.nextExecutionOn),
                )
                ListViewTwoViewModel.EndViewModel.StatusTag.Status.ON
            }
            RecurringTransferStatus.PAUSED -> ListViewTwoViewModel.EndViewModel.StatusTag.Status.PAUSED
        }

        // The click does the same thing whether the transfer is on or paused; only the status tag
        // and the description differ.
        return listViewTwoCellFactory.createListViewTwoWithStatus(
            header = resources.getString(HomeStrings.recurring_transfer_title),
            description = nextExecutionDate,
            status = status,
            onClick = { dispatchTileActions(dispatcher) },
            isEnabled = !accountManager.isFeatureLocked(CheckingAccountFeature.RECURRING_TRANSFER),
        )
    }

    /**
     * The empty-state row offers a get-started button instead of a status tag, and its button
     * listener sends the same actions as the summary row's click.
     */
    fun createListViewTwoModel(
        dispatcher: (HomeStoreAction) -> Unit,
    ): ListViewTwoViewModel = listViewTwoCellFactory.createListViewTwoWithSecondaryCta(
        header = resources.getString(HomeStrings.recurring_transfer_title),
        description = resources.getString(HomeStrings.recurring_transfer_subtitle),
        ctaText = resources.getString(StringResources2.get_started),
        ctaListener = { dispatchTileActions(dispatcher) },
        isEnabled = !accountManager.isFeatureLocked(CheckingAccountFeature.RECURRING_TRANSFER),
    )

    /**
     * Accepts the base RecurringTransferTileContent, so any content subtype can produce this tile;
     * its container's itemId comes from the content's id.
     */
    fun createSpacedCells(
        content: RecurringTransferTileContent,
        dispatcher: (HomeStoreAction) -> Unit,
    ): List<Cell<*>> {
        val spacingCellModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        SingletonCell.obtain()
        val recurringTransferTileContainer: List<Cell<*>> = listOf(
            spacingCellModel,
            createListViewTwoModel(dispatcher),
        )

        return listOf(
            TileContainerCell(cellModels = recurringTransferTileContainer).apply {
                itemId = content.id.id
            },
        )
    }

    /**
     * Analytics is sent before navigation, so the event is dispatched before the screen changes;
     * both go through the same dispatcher, in this order, on every tile click.
     */
    fun dispatchTileActions(
        dispatcher: (HomeStoreAction) -> Unit,
    ) {
        dispatcher.invoke(HomeStoreAction.MixpanelAnalyticAction(homeEventFactory.recurringTransfersEvent()))
        dispatcher.invoke(HomeStoreAction.NavigateDebitRoute(CheckingRoute.RecurringTransfers()))
    }
}
