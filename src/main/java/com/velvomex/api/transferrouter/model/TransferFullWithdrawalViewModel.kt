/*
 * Immutable holder of a full-withdrawal prompt's texts and Money amount; the decline title may be
 * null.
 */
package com.velvomex.api.transferrouter.model

import com.velvomex.coremodels.model.Money

data class TransferFullWithdrawalViewModel(
    val header: String,
    val body: String,
    val acceptCtaTitle: String,
    val declineCtaTitle: String?,
    val disclosure: String,
    val amount: Money
)
