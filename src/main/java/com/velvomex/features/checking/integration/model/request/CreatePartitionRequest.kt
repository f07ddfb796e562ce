/*
 * Wraps one nested Partition that holds a required name and a goal that may be null.
 */
package com.velvomex.features.checking.integration.model.request

import com.velvomex.features.checking.integration.model.PartitionGoal

data class CreatePartitionRequest(
  val partition: Partition
) {
  data class Partition(
      val name: String,
      val goal: PartitionGoal?
  )
}
