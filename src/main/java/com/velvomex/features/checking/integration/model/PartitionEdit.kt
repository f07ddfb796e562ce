/*
 * Carries a partition's editable fields, its optional goal, and the types it may take.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.api.checking.model.PartitionId

data class PartitionEdit(
  val id: PartitionId,
  val name: String,
  val type: PartitionType,
  val goal: PartitionGoal?,
  val allowedTypes: List<PartitionType>
)
