/*
 * Request body sending a new allocation amount as a float.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetScheduleAllocationUpdateRequest(
    val amount: Float
)
