/*
 * Holds one non-null PartitionCreationOptions value under the creationOptions field.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.PartitionCreationOptions

data class PartitionCreationOptionsResponse(
  val creationOptions: PartitionCreationOptions
)
