/*
 * Holds a partition's required name and optional goal for a create request.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreatePartitionRequestPartition(
    public val name: String,
    public val goal: PartitionGoal?,
)
