/*
 * Holds one non-null PartitionEditView, exposed through the view property.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.PartitionEditView

data class PartitionEditViewResponse(
  val view: PartitionEditView
)
