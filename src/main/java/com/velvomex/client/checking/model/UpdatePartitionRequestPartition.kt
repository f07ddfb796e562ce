/*
 * A partition's type, name and optional goal, as sent in an update request.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePartitionRequestPartition(
  val type: PartitionType,
  val name: String,
  val goal: PartitionGoal?
)
