/*
 * Holds one partition's id, name, type, Money balance, normalized name and optional goal as a JSON
 * model.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Partition(
    val id: PartitionId,
    val name: String,
    val type: PartitionType,
    val balance: Money,
    val normalizedName: String,
    val goal: PartitionGoal?,
)
