/*
 * Models an update as one of two variants: Status changes only the status, while Transfer requires
 * amount, frequency and next transfer date together, none of them nullable.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.time.LocalDate

sealed class RecurringTransferUpdateRequestRecurringTransferUpdate {
    @JsonClass(generateAdapter = true)
    data class Status(val status: RecurringTransferStatus) :
            RecurringTransferUpdateRequestRecurringTransferUpdate()

    @JsonClass(generateAdapter = true)
    data class Transfer(
        val amount: Money2,
        val frequency: RecurringTransferFrequency,
        val nextTransferDate: LocalDate
    ) : RecurringTransferUpdateRequestRecurringTransferUpdate()
}
