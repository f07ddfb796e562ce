/*
 * Pairs one partition's view with its list of transactions.
 */
package com.velvomex.features.checking.integration.model

data class PartitionDetailsView(
  val partition: PartitionView,
  val transactions: List<Transaction>
)
