/*
 * Holds a buy's buying power and portfolio with optional internal and external funding sources;
 * the external source defaults to null.
 */
package com.velvomex.features.invest.buy.domain.model

import com.velvomex.api.alnozo.model.Portfolio
import com.velvomex.internal.models.Money2

data class BuyTransactionModel(
    val buyingPower: Money2,
    val portfolio: Portfolio,
    val internalBankSource: FundingSource2.InternalBank?,
    val externalBankSource: FundingSource2.ExternalBankNew? = null,
)
