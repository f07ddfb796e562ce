/*
 * Wraps a single PartitionEdit so edit data travels as one value.
 */
package com.velvomex.features.checking.integration.model

data class PartitionEditView(
  val partition: PartitionEdit
)
