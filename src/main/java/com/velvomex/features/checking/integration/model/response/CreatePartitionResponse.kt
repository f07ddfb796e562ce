/*
 * Holds one non-null CreatedPartition, which is a separate type from the shared Partition model.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.CreatedPartition

data class CreatePartitionResponse(
  val partition: CreatedPartition
)
