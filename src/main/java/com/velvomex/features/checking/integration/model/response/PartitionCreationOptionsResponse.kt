package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.PartitionCreationOptions

/**
 * Non-null wrapper: creationOptions must always be present in this response.
 */
internal data class PartitionCreationOptionsResponse(
  val creationOptions: PartitionCreationOptions
)
