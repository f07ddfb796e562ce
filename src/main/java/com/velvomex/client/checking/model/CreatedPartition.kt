/*
 * Describes a partition as returned after creation: its identity, names, type, balance, the
 * required next step and an optional goal.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreatedPartition(
    public val id: PartitionId,
    public val name: String,
    public val type: PartitionType,
    public val balance: Money2,
    public val normalizedName: String,
    public val nextStep: CreatedPartitionNextStep,
    public val goal: PartitionGoal?,
)
