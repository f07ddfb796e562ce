/*
 * Holds one non-null Partition from the shared model package.
 */
package com.velvomex.features.checking.integration.model.request

import com.velvomex.features.checking.integration.model.Partition

data class UpdatePartitionResponse(
  val partition: Partition
)
