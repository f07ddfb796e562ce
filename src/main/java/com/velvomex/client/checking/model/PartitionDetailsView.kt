/*
 * Bundles a PartitionView and a Transaction list into one JSON model.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartitionDetailsView(
    val partition: PartitionView,
    val transactions: List<Transaction>,
)
