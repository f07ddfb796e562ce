/*
 * Holds a schedule frequency and per-card allocations, sent under auto_stash.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetScheduleReconfirmData(
    val frequency: SetScheduleFrequency,
    val allocations: List<SetScheduleReconfirmAllocation>,
)
