/*
 * Holds the details of one transaction for JSON exchange through Moshi; only description,
 * locationDescription and category may be null or absent, and every other property is required.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionDetailsView(
    val amount: Money,
    val description: String?,
    val locationDescription: String?,
    val typeDescription: String,
    val status: TransactionDetailsStatus,
    val tiles: List<CheckingModel>,
    val category: TransactionCategory?,
    val allowedCategories: List<TransactionCategory>,
    val disputeInfo: DisputeInfo
)
