/*
 * Turns a recurring-transfer confirmation into an ordered list of label/value rows: source name,
 * destination name, formatted amount, schedule, and then a fixed detail row. Each row is made by
 * passing a resource label and a value string to the list cell factory. The schedule value fills a
 * resource format string with the frequency label and a short month-day form of the start date, in
 * that argument order. All five lateinit helpers must be assigned before any create method runs,
 * or Kotlin throws on first access. Nothing in this class assigns them.
 */
package com.velvomex.features.checking.recurringtransfer.factory

import android.content.res.Resources
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.features.checking.integration.model.RecurringTransferConfirmation
import com.velvomex.features.checking.integration.model.RecurringTransferDestination
import com.velvomex.features.checking.integration.model.RecurringTransferFrequency
import com.velvomex.features.checking.integration.model.RecurringTransferSource
import com.velvomex.features.checking.recurringtransfer.RecurringTransferStringIds
import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferTextFormatter
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.TextFormatter
import java.time.LocalDate

/**
 * Class for creating the recurring transfer confirmation screen cells.
 */
internal class RecurringTransferConfirmationCells {

    /**
     * Resources to retrieve strings.
     */
    lateinit var resources: Resources

    /**
     * Utils for formatting money.
     */
    lateinit var moneyUtils: MoneyFormatter

    /**
     * Utils for formatting dates and strings.
     */
    lateinit var textFormatUtils: TextFormatter

    /**
     * Factory for creating list cells.
     */
    lateinit var listViewTwoCellFactory: ListViewTwoModelFactory

    /**
     * Util class for accessing RT specific strings.
     */
    lateinit var recurringTransferUtil: RecurringTransferTextFormatter

    /**
     * Creates the confirmation cells.
     */
    fun createConfirmationCells(confirmation: RecurringTransferConfirmation): List<ListViewTwoViewModel> =
        listOf(
            createSourceCell(confirmation.source),
            createDestinationCell(confirmation.destination),
            createAmountCell(confirmation.amount),
            createScheduleCell(confirmation.frequency, confirmation.startDate),
            createDetailCell()
        )

    /**
     * Creates the source representation cell.
     */
    fun createSourceCell(source: RecurringTransferSource): ListViewTwoViewModel =
        listViewTwoCellFactory.createListViewTwoModel(
            resources.getString(RecurringTransferStringIds.source_string_confirmation),
            source.name
        )

    /**
     * Creates the destination representation cell.
     */
    fun createDestinationCell(destination: RecurringTransferDestination): ListViewTwoViewModel =
        listViewTwoCellFactory.createListViewTwoModel(
            resources.getString(RecurringTransferStringIds.destination_string_confirmation),
            destination.name
        )

    /**
     * Creates the amount representation cell.
     */
    fun createAmountCell(amount: MoneyLegacy): ListViewTwoViewModel =
        listViewTwoCellFactory.createListViewTwoModel(
            resources.getString(RecurringTransferStringIds.amount_string_confirmation),
            moneyUtils.formatLegacyMoney(amount)
        )

    /**
     * Creates a cell for the schedule.
     */
    fun createScheduleCell(
        frequency: RecurringTransferFrequency,
        date: LocalDate,
    ): ListViewTwoViewModel =
        listViewTwoCellFactory.createListViewTwoModel(
            resources.getString(RecurringTransferStringIds.schedule_string_confirmation),
            resources.getString(
                RecurringTransferStringIds.schedule_format_string,
                recurringTransferUtil.getFrequencyLabel(frequency),
                textFormatUtils.formatMonthDayShort(date)
            )
        )

    /**
     * Last row of the list. Both its label and its value come straight from resources, and it
     * takes no input, so it reads the same for every confirmation.
     */
    fun createDetailCell(): ListViewTwoViewModel =
        listViewTwoCellFactory.createListViewTwoModel(
            resources.getString(RecurringTransferStringIds.confirmation_detail_header),
            resources.getString(RecurringTransferStringIds.confirmation_detail_value)
        )
}
