package com.velvomex.features.checking.recurringtransfer.util

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.features.checking.integration.model.RecurringTransfer
import com.velvomex.features.checking.integration.model.RecurringTransferFrequency
import com.velvomex.features.checking.integration.model.RecurringTransferStatus
import com.velvomex.features.checking.recurringtransfer.RecurringTransferStringIds
import com.velvomex.features.checking.shared.model.CreateRecurringTransfer as RecurringTransferSetup
import com.velvomex.router.checking.RecurringTransferDetails
import java.time.LocalDate

/**
 * Provides text for a recurring transfer.
 */
class RecurringTransferTextFormatter {
    /**
     * Must be set before any label method runs, or the lateinit access throws.
     */
    internal lateinit var resources: Resources

    /**
     * Every listed case yields a frequency, but the nullable result lets toSchedule treat a
     * missing frequency as no schedule.
     */
    private fun toFrequency(frequency: RecurringTransferDetails.Frequency): RecurringTransferFrequency? =
        when (frequency) {
            RecurringTransferDetails.Frequency.WEEKLY -> RecurringTransferFrequency.WEEKLY
            RecurringTransferDetails.Frequency.BI_WEEKLY -> RecurringTransferFrequency.BI_WEEKLY
            RecurringTransferDetails.Frequency.MONTHLY -> RecurringTransferFrequency.MONTHLY
        }

    /**
     * Return a label for a recurring transfer status based on the given [status].
     *
     * @param status the {@link RecurringTransferStatus}
     * @return the string associated with the current status
     */
    fun getStatusLabel(status: RecurringTransferStatus): String = when (status) {
        RecurringTransferStatus.ON -> resources.getString(RecurringTransferStringIds.on)
        RecurringTransferStatus.PAUSED -> resources.getString(RecurringTransferStringIds.paused)
    }

    /**
     * Return a description for a recurring transfer status based on the given [status].
     *
     * @param status the {@link RecurringTransferStatus}
     * @return the string associated with the current status
     */
    fun getStatusDescription(status: RecurringTransferStatus): String = when (status) {
        RecurringTransferStatus.ON -> resources.getString(StringResources.statusOnDescription)
        RecurringTransferStatus.PAUSED -> resources.getString(StringResources.statusPausedDescription)
    }

    /**
     * Return the user's recurring transfer details using a model based on UI convenience methods
     * based on the given [details].
     *
     * @param details the recurring transfer details
     * @return the [RecurringTransferSetup] based on the given details
     */
    fun toSchedule(details: RecurringTransferDetails?): RecurringTransferSetup? = details?.let {
        // Null details give null, and a null frequency also gives null rather than a setup without
        // one.
        val frequency = toFrequency(details.frequency)

        // A schedule with no frequency is disregarded
        frequency?.let { RecurringTransferSetup(details.amount, frequency) }
    }

    /**
     * Returns a human-friendly string for the given [frequency].
     *
     * @param frequency the frequency of a recurring transfer
     * @return a human-friendly string, empty when provided an unknown type, otherwise
     */
    fun getFrequencyLabel(frequency: RecurringTransferFrequency): String =
        when (frequency) {
            RecurringTransferFrequency.WEEKLY ->
                resources.getString(RecurringTransferStringIds.weekly)

            RecurringTransferFrequency.BI_WEEKLY ->
                resources.getString(RecurringTransferStringIds.biWeekly)

            RecurringTransferFrequency.MONTHLY ->
                resources.getString(RecurringTransferStringIds.monthly)

            // UNKNOWN has no label, so callers get an empty string instead of an exception.
            RecurringTransferFrequency.UNKNOWN ->
                ""
        }

    /**
     * Determine if a [amount], [newFrequency], and [newNextTransferDate] can be submitted to the
     * server for update.
     *
     * @param amount the user's currently inputted recurring transfer amount
     * @param newFrequency the user's currently inputted recurring transfer frequency
     * @param newNextTransferDate the user's currently set next transfer date
     * @param recurringTransfer the model representing the current server state for the a user's
     * recurring transfer schedule
     * @return `true` if we should allow the values entered by the user to be submitted to the
     * server
     */
    fun canSubmitChanges(
        amount: Float,
        newFrequency: RecurringTransferFrequency,
        newNextTransferDate: LocalDate,
        recurringTransfer: RecurringTransfer
    ): Boolean {
        // The remote amount is converted to Float before comparing; for example, a remote 25.10
        // and an input of 25.1f compare equal.
        val amountWasChangedFromRemote = amount != recurringTransfer.amount.value
        val frequencyWasChangedFromRemote = newFrequency != recurringTransfer.frequency
        // isEqual compares only the calendar date.
        val nextTransferDateWasChangedFromRemote =
            !newNextTransferDate.isEqual(recurringTransfer.nextTransferDate)

        val anyFieldChangedFromRemote =
            amountWasChangedFromRemote || frequencyWasChangedFromRemote || nextTransferDateWasChangedFromRemote

        // A zero or negative amount, or an UNKNOWN frequency, makes the input invalid.
        val inputIsValid =
            amount > 0 && newFrequency != RecurringTransferFrequency.UNKNOWN
        val canGoLiveNext = inputIsValid

        // && binds tighter than ||, so a paused transfer is submittable even with invalid or
        // unchanged input; for example, amount 0 with status PAUSED returns true.
        return (
                // Valid input with at least one field changed
                canGoLiveNext && anyFieldChangedFromRemote
                        || recurringTransfer.status == RecurringTransferStatus.PAUSED // A paused transfer can always be submitted
                )
    }

}
