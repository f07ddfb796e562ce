/*
 * A closed set of partial changes to a schedule, each subtype carrying only the fields for one
 * kind of change. Toggle pairs enabled with a next transfer date, while PauseIndefinitely sends
 * enabled alone.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonClass
import java.time.LocalDate

sealed class SetScheduleUpdate {
    @JsonClass(generateAdapter = true)
    data class Toggle(
        val enabled: Boolean,
        val nextTransferDate: LocalDate,
    ) : SetScheduleUpdate()

    @JsonClass(generateAdapter = true)
    data class Frequency(
        val frequency: SetScheduleFrequency,
    ) : SetScheduleUpdate()

    @JsonClass(generateAdapter = true)
    data class NextTransferDate(
        val nextTransferDate: LocalDate,
    ) : SetScheduleUpdate()

    @JsonClass(generateAdapter = true)
    data class FundingSource(
        val fundingSource: SetScheduleFundingSourceType,
    ) : SetScheduleUpdate()

    @JsonClass(generateAdapter = true)
    data class PauseIndefinitely(
        val enabled: Boolean,
    ) : SetScheduleUpdate()
}
