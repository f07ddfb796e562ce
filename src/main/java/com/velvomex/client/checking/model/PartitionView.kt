/*
 * Holds one partition as parsed from JSON; only goal may be null or absent.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartitionView(
    val id: PartitionId,
    val name: String,
    val type: PartitionType,
    val balance: Money2,
    val normalizedName: String,
    val goal: PartitionViewGoalView?,
)
