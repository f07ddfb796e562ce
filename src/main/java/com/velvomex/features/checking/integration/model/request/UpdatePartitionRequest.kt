/*
 * Wraps one nested Partition. Unlike the create request, this Partition also needs a
 * PartitionType.
 */
package com.velvomex.features.checking.integration.model.request

import com.velvomex.features.checking.integration.model.PartitionGoal
import com.velvomex.features.checking.integration.model.PartitionType

data class UpdatePartitionRequest(
  val partition: Partition
) {
  /**
   * Of type, name and goal, only goal may be null.
   */
  data class Partition(
      val type: PartitionType,
      val name: String,
      val goal: PartitionGoal?
  )
}
