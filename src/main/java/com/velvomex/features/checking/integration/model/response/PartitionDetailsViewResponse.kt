/*
 * Holds one non-null PartitionDetailsView, exposed through the details property.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.PartitionDetailsView

data class PartitionDetailsViewResponse(
  val details: PartitionDetailsView
)
