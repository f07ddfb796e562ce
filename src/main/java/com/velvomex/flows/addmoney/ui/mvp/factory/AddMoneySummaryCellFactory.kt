/*
 * Builds the read-only summary rows shown for a transfer: source, destination, amount, frequency
 * and availability. Each row is a label and value pair, and a 1X spacer separates each pair of
 * rows. All values come straight from the arguments. Only the availability row depends on another
 * input, the destination's processing time. createAmountCell is public, so the amount row can also
 * be built on its own.
 */
package com.velvomex.flows.addmoney.ui.mvp.factory

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.transferrouter.model.AmountEntrySource
import com.velvomex.api.transferrouter.model.ContextualDestination
import com.velvomex.api.transferrouter.model.EstimatedProcessingTime
import com.velvomex.api.transferrouter.model.TransferConfirmation
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.flows.addmoney.AddMoneyStringRes
import com.velvomex.flows.addmoney.util.TooltipSpanFormatter
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.MoneyLegacy

class AddMoneySummaryCellFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val listViewTwoCellFactory: ListViewTwoModelFactory,
    private val copyUtils: TooltipSpanFormatter
) {

    /**
     * Returns nine cells, five rows with four spacers between them. No spacer comes before the
     * first row or after the last. Frequency and availability are read from the confirmation, and
     * the processing time from the destination.
     */
    fun createSummaryCells(
        source: AmountEntrySource,
        destination: ContextualDestination,
        amount: MoneyLegacy,
        confirmation: TransferConfirmation
    ): List<Cell<*>> {
        return listOf(
            createSourceCell(source),
            createSpacerCell(),
            createDestinationCell(destination),
            createSpacerCell(),
            createAmountCell(amount),
            createSpacerCell(),
            createFrequencyCell(confirmation.frequencyDescription),
            createSpacerCell(),
            createAvailabilityCell(confirmation.availabilityDescription, destination.estimatedProcessingTime)
        )
    }

    /**
     * MoneyFormatter turns the legacy money value into its display string.
     */
    fun createAmountCell(amount: MoneyLegacy): ListViewTwoViewModel {
        return listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(AddMoneyStringRes.summaryAmountLabel),
            description = moneyUtils.formatLegacyMoney(amount)
        )
    }

    private fun createDestinationCell(destination: ContextualDestination): ListViewTwoViewModel {
        return listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(AddMoneyStringRes.summaryDestinationLabel),
            description = destination.name
        )
    }

    private fun createSpacerCell(): SpacingCellModel {
        return SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X)
    }

    private fun createFrequencyCell(frequency: String): ListViewTwoViewModel {
        return listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(AddMoneyStringRes.summaryFrequencyLabel),
            description = frequency
        )
    }

    /**
     * Only INSTANT processing decorates the availability text, the same rule used for destination
     * descriptions. Any other processing time shows the text exactly as given.
     */
    private fun createAvailabilityCell(
        availability: String,
        processingTime: EstimatedProcessingTime
    ): ListViewTwoViewModel {
        return listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(AddMoneyStringRes.summaryAvailabilityLabel),
            description = if (processingTime == EstimatedProcessingTime.INSTANT) {
                copyUtils.decorate(availability)
            } else {
                availability
            }
        )
    }

    /**
     * The label comes from resources, and the value is the source's name.
     */
    private fun createSourceCell(source: AmountEntrySource): ListViewTwoViewModel {
        return listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(AddMoneyStringRes.summarySourceLabel),
            description = source.name
        )
    }
}
