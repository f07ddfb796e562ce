/*
 * Holds one partition's editable fields. Only goal may be null, and JSON conversion goes through
 * PartitionEditJsonAdapter.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PartitionEdit(
  public val id: PartitionId,
  public val name: String,
  public val type: PartitionType,
  public val goal: PartitionGoal?,
  public val allowedTypes: List<PartitionType>,
)
