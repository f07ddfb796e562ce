/*
 * Holds the text for a transfer-limit screen and an optional maximum amount as Money, where only
 * secondaryDisclosure is non-null.
 */
package com.velvomex.api.transferrouter.model

import com.velvomex.coremodels.model.Money

data class TransferLimitScreen (
    val pageTitle: String?,
    val pathTitle: String?,
    val pathSubtitle: String?,
    val primaryDisclosure: LimitDisclosure?,
    val secondaryDisclosure: String,
    val errorMessage: String?,
    val maxTransferAmountText: String?,
    val maxTransferAmount: Money?
)
