/*
 * Response to an allocation update: an optional message plus the updated allocation.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetScheduleAllocationUpdateResponse(
    val message: String?,
    @Json(name = "auto_stash_allocation") val allocation: Allocation
)
