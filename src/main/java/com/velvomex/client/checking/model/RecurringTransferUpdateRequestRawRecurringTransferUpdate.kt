/*
 * Holds an update to a recurring transfer in which amount, frequency, next transfer date and
 * status are each optional, keyed by the same JSON names.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class RecurringTransferUpdateRequestRawRecurringTransferUpdate(
        @Json(name = "amount") val amount: Money2?,
    @Json(name = "frequency") val frequency: RecurringTransferFrequency?,
    @Json(name = "nextTransferDate") val nextTransferDate: LocalDate?,
    @Json(name = "status") val status: RecurringTransferStatus?
)
