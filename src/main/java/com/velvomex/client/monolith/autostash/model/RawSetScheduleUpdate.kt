/*
 * Carries optional schedule changes. Every field defaults to null, so an instance can name only
 * the fields to change. nextTransferDate maps to the JSON key next_execution.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * Defines a schedule data to be updated.
 */
@JsonClass(generateAdapter = true)
public data class RawSetScheduleUpdate(
    @Json(name = "frequency")
    @get:JvmName(name = "getFrequency")
    public val frequency: SetScheduleFrequency? = null,
    /**
     * Date of next execution
     */
    @Json(name = "next_execution")
    val nextTransferDate: LocalDate? = null,
    @Json(name = "funding_source")
    val fundingSource: SetScheduleFundingSourceType? = null,
    /**
     * Enables/Disables the schedule
     */
    @get:JvmName(name = "getEnabled")
    public val enabled: kotlin.Boolean? = null,
) {
    /**
     * The empty companion gives extension functions on the type a target.
     */
    public companion object
}
