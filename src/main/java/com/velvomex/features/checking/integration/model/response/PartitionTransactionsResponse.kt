/*
 * Holds one non-null PartitionTransactionsView under transactionsView, with data-class equality
 * and copy.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.PartitionTransactionsView

data class PartitionTransactionsResponse(
  val transactionsView: PartitionTransactionsView
)
