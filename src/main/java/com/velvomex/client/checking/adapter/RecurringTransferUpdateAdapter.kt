/*
 * Converts between the flat raw recurring-transfer update, whose fields are all nullable, and the
 * typed update, which has a Status case and a Transfer case. When reading, the case is chosen from
 * the fields that are present. When writing, the case is flattened back into a map that holds only
 * that case's keys.
 */
package com.velvomex.client.checking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson
import com.velvomex.client.checking.model.RecurringTransferUpdateRequestRawRecurringTransferUpdate
import com.velvomex.client.checking.model.RecurringTransferUpdateRequestRecurringTransferUpdate

class RecurringTransferUpdateAdapter {

    @FromJson
    internal fun fromJson(value: RecurringTransferUpdateRequestRawRecurringTransferUpdate): RecurringTransferUpdateRequestRecurringTransferUpdate =
        when {
            // Status takes priority: if status is set, amount, frequency and nextTransferDate are
            // ignored even when they are present.
            value.status != null -> RecurringTransferUpdateRequestRecurringTransferUpdate.Status(
                value.status
            )

            // A Transfer needs all three fields; for example, amount and frequency without
            // nextTransferDate fall through to the exception.
            value.amount != null && value.frequency != null && value.nextTransferDate != null ->
                RecurringTransferUpdateRequestRecurringTransferUpdate.Transfer(
                    value.amount,
                    value.frequency,
                    value.nextTransferDate
                )

            else -> throw JsonDataException("Unsupported json $value")
        }

    @ToJson
    internal fun toJson(value: RecurringTransferUpdateRequestRecurringTransferUpdate): Map<String, Any?> {
        return when (value) {
            is RecurringTransferUpdateRequestRecurringTransferUpdate.Status -> {
                mapOf("status" to value.status)
            }

            is RecurringTransferUpdateRequestRecurringTransferUpdate.Transfer -> {
                mapOf(
                    "amount" to value.amount,
                    "frequency" to value.frequency,
                    "nextTransferDate" to value.nextTransferDate,
                )
            }
        }
    }

    companion object
}
