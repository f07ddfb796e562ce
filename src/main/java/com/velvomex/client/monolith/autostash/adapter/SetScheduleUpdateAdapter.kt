/*
 * Maps between the flat RawSetScheduleUpdate and the SetScheduleUpdate variants. Reading picks
 * exactly one variant from whichever raw fields are set. Writing emits a map that holds only that
 * variant's keys.
 */
package com.velvomex.client.monolith.autostash.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.autostash.model.RawSetScheduleUpdate
import com.velvomex.client.monolith.autostash.model.SetScheduleUpdate

/**
 * Moshi JSON adapter for [SetScheduleUpdate]
 */
class SetScheduleUpdateAdapter {
    @FromJson
    internal fun fromJson(value: RawSetScheduleUpdate): SetScheduleUpdate {
        // Branch order decides the variant. Frequency wins over funding source, which wins over
        // date and enabled. For example, a raw value with both nextTransferDate and enabled set
        // becomes Toggle, never NextTransferDate.
        return when {
            value.frequency != null -> SetScheduleUpdate.Frequency(value.frequency)
            value.fundingSource != null -> SetScheduleUpdate.FundingSource(value.fundingSource)
            value.nextTransferDate != null && value.enabled != null -> SetScheduleUpdate.Toggle(
                value.enabled,
                value.nextTransferDate
            )
            value.nextTransferDate != null -> SetScheduleUpdate.NextTransferDate(value.nextTransferDate)
            // Only enabled set, with no date, gives PauseIndefinitely. A raw value with every
            // field null falls through to the JsonDataException.
            value.enabled != null -> SetScheduleUpdate.PauseIndefinitely(value.enabled)
            else -> throw JsonDataException("Unsupported json $value")
        }
    }

    @ToJson
    internal fun toJson(value: SetScheduleUpdate): Map<String, Any> {
        // This when has no else branch, so a new SetScheduleUpdate variant needs its own branch
        // here before this compiles.
        return when (value) {
            is SetScheduleUpdate.Frequency -> mapOf("frequency" to value.frequency)
            is SetScheduleUpdate.FundingSource -> mapOf("funding_source" to value.fundingSource)
            is SetScheduleUpdate.NextTransferDate -> mapOf("next_execution" to value.nextTransferDate)
            is SetScheduleUpdate.Toggle -> mapOf(
                "enabled" to value.enabled,
                "next_execution" to value.nextTransferDate
            )
            is SetScheduleUpdate.PauseIndefinitely -> mapOf("enabled" to value.enabled)
        }
    }
}
