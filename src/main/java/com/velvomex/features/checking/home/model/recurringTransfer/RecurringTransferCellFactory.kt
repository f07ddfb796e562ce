/*
 * Builds the recurring-transfer tile cells for the checking home screen, in two forms. createCells
 * shows an existing transfer under a header, and createSectionCells shows an empty state with a
 * set-up button. Both wrap their content in a SectionCell that starts with a 2x spacer. Every tap,
 * whether on the filled row or the empty-state button, goes through
 * dispatchRecurringTransferClick, which sends an analytics action and then a navigation action to
 * the recurring transfers route. Whether tile actions are shown follows the RECURRING_TRANSFER
 * feature check on accountManager, read each time a model is built.
 */
package com.velvomex.features.checking.home.model.recurringTransfer

import android.content.res.Resources
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.base.resources.StringResources
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.designcomponents.cells.factory.CellRecyclerViewModelFactory
import com.velvomex.designcomponents.cells.factory.ListViewTwoCellFactory
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.checking.home.CheckingHomeStrings
import com.velvomex.features.checking.home.store.CardManagementAction
import com.velvomex.features.checking.home.ui.cell.RecurringTransferCell
import com.velvomex.features.checking.home.ui.cell.SectionCell
import com.velvomex.features.checking.integration.model.HomeRecurringTransfer
import com.velvomex.features.checking.integration.model.RecurringTransferStatus
import com.velvomex.features.checking.integration.model.RecurringTransferTileContent
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.mobile.shared.analytics.mixpanel.checking.HomeEventFactory
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.TextFormatUtils

class RecurringTransferCellFactory(
    private val resources: Resources,
    private val accountManager: CheckingAccountManager,
    private val cellRecyclerViewModelFactory: CellRecyclerViewModelFactory,
    private val listViewTwoCellFactory: ListViewTwoCellFactory,
    private val moneyUtils: MoneyUtils,
    private val textFormatUtils: TextFormatUtils,
    private val homeEventFactory: HomeEventFactory
) {

    fun createCells(
        dispatcher: (CardManagementAction) -> Unit,
        content: RecurringTransferTileContent.RecurringTransfer
    ): List<RecyclerCell> {
        // Despite its name, this value is only the 2x spacer placed above the header table.
        val recurringTransferModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        RecurringTransferCell.viewType()
        // The summary row is built from content.recurringTransferSummary and then placed as the
        // only item of a header-titled tile list that uses the Header2 layout.
        val cardModel = createRecurringTransferModel(content.recurringTransferSummary, dispatcher)
        val cellModel = cellRecyclerViewModelFactory.makeTileListHeaderFooterCell(
            title = resources.getString(CheckingHomeStrings.recurringTransferHeader),
            items = listOfNotNull(cardModel),
            layout = TableHeaderViewHolder.Layout.Header2
        )
        // The section holds the spacer and then the header cell, in that order. Its id is taken
        // from content.contentId.id.
        return listOf(
            SectionCell(
                items = listOf(recurringTransferModel, cellModel)
            ).apply { id = content.contentId.id }
        )
    }

    /**
     * Maps the transfer's status to two outputs at once: the end status tag and the description
     * line.
     */
    fun createRecurringTransferModel(
        recurringTransfer: HomeRecurringTransfer,
        dispatcher: (CardManagementAction) -> Unit
    ): RecyclerCell {
        // Declared without a value and assigned in every branch of the when below, so the compiler
        // ensures it is set before makeModel reads it.
        val endTagStatus: ListViewTwoViewModel.EndViewModel.StatusTag.Status
        val description = when (recurringTransfer.status) {
            // For example, an ON transfer gets the ON tag and a description filled with the
            // formatted amount and the formatted nextExecutionOn date.
            RecurringTransferStatus.ON -> {
                endTagStatus = ListViewTwoViewModel.EndViewModel.StatusTag.Status.ON
                resources.getString(
                    CheckingHomeStrings.recurringTransferDescription,
                    moneyUtils.formatMoney(recurringTransfer.amount),
                    textFormatUtils.formatDate(recurringTransfer.nextExecutionOn)
                )
            }

            // A PAUSED transfer gets the PAUSED tag and a null description, so neither amount nor
            // date is formatted.
            RecurringTransferStatus.PAUSED -> {
                endTagStatus = ListViewTwoViewModel.EndViewModel.StatusTag.Status.PAUSED
                null
            }
        }
        val title = resources.getString(CheckingHomeStrings.recurringTransferTitle)

        // The title is the same fixed string for both statuses. Only the description and the tag
        // vary.
        return listViewTwoCellFactory.makeModel(
            title = title,
            description = description,
            status = endTagStatus,
            showTileActions = accountManager.isFeatureEnabled(CheckingAccountFeature.RECURRING_TRANSFER),
            onClick = {
                dispatchRecurringTransferClick(dispatcher)
            }
        )
    }

    /**
     * Shown when no transfer exists. Tapping its call-to-action leads to the same analytics and
     * navigation steps as tapping a filled row.
     */
    fun createEmptyModel(dispatcher: (CardManagementAction) -> Unit): ListViewTwoViewModel {
        val title = resources.getString(CheckingHomeStrings.recurringTransferTitle)
        // The button label comes from the shared StringResources, while the title and summary come
        // from CheckingHomeStrings.
        val buttonResourceId = StringResources.setUpRecurringTransfers
        return listViewTwoCellFactory.makeEmptyModel(
            title = title,
            summary = resources.getString(CheckingHomeStrings.recurringTransferEmptySummary),
            ctaText = resources.getString(buttonResourceId),
            onCtaClick = {
                dispatchRecurringTransferClick(dispatcher)
            },
            showTileActions = accountManager.isFeatureEnabled(CheckingAccountFeature.RECURRING_TRANSFER)
        )
    }

    /**
     * Builds the empty-state section: a 2x spacer followed by the empty model. The content
     * argument supplies only the section id.
     */
    fun createSectionCells(
        content: RecurringTransferTileContent,
        dispatcher: (CardManagementAction) -> Unit
    ): List<RecyclerCell> {
        RecurringTransferCell.viewType()
        val models =
            listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                createEmptyModel(dispatcher)
            )
        return listOf(
            SectionCell(items = models).apply {
                // Here the id is read from content.id.id, whereas createCells reads
                // content.contentId.id.
                id = content.id.id
            }
        )
    }

    /**
     * Dispatches the analytics action before the NavigateAction to
     * CheckingRoute.RecurringTransfers.
     */
    fun dispatchRecurringTransferClick(dispatcher: (CardManagementAction) -> Unit) {
        dispatcher(CardManagementAction.AnalyticsAction(homeEventFactory.recurringTransfersTapped()))
        dispatcher(CardManagementAction.NavigateAction(CheckingRoute.RecurringTransfers()))
    }
}
