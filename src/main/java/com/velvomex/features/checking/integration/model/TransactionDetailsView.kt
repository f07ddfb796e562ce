/*
 * Data for one transaction's details view: amount, optional description and location texts,
 * status, an ordered list of tiles, the current category, the allowed categories and dispute
 * information.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.utils.MoneyLegacy

data class TransactionDetailsView(
    val amount: MoneyLegacy,
    val description: String?,
    val locationDescription: String?,
    val typeDescription: String,
    val status: TransactionDetailsStatus,
    val tiles: List<TransactionDetailsTile>,
    val category: TransactionCategory?,
    val allowedCategories: List<TransactionCategory>,
    val disputeInfo: DisputeInfo,
)
