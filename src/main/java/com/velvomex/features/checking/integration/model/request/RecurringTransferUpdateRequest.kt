/*
 * Models an update to a recurring transfer, and the request wraps exactly one
 * RecurringTransferUpdate. The companion's key strings match the property names of
 * RawRecurringTransferUpdate, whose four fields are all nullable.
 */
package com.velvomex.features.checking.integration.model.request

import com.velvomex.features.checking.integration.model.RecurringTransferFrequency
import com.velvomex.features.checking.integration.model.RecurringTransferStatus
import com.velvomex.utils.MoneyLegacy
import java.time.LocalDate

data class RecurringTransferUpdateRequest(
    val recurringTransferUpdate: RecurringTransferUpdate,
) {
    /**
     * Every field defaults to null, so an instance can set any subset of the four.
     */
    data class RawRecurringTransferUpdate(
        val amount: MoneyLegacy? = null,
        val frequency: RecurringTransferFrequency? = null,
        val nextTransferDate: LocalDate? = null,
        val status: RecurringTransferStatus? = null,
    )

    companion object {
        const val AMOUNT_KEY = "amount"
        const val FREQUENCY_KEY = "frequency"
        const val NEXT_TRANSFER_DATE_KEY = "nextTransferDate"
        const val STATUS_KEY = "status"
    }

    /**
     * A Status update carries only a status, while a Transfer update needs amount, frequency and
     * next date together, all non-null.
     */
    sealed class RecurringTransferUpdate {
        data class Status(
            val status: RecurringTransferStatus,
        ) : RecurringTransferUpdate()

        data class Transfer(
            val amount: MoneyLegacy,
            val frequency: RecurringTransferFrequency,
            val nextTransferDate: LocalDate,
        ) : RecurringTransferUpdate()
    }
}
