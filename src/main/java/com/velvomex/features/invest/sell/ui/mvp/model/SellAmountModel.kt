/*
 * Input to sell validation: the requested amount, the current holding and the investment type.
 */
package com.velvomex.features.invest.sell.ui.mvp.model

import com.velvomex.api.alnozo.model.InvestmentType
import com.velvomex.coremodels.model.Money

data class SellAmountModel(
    val amount: Money,
    val currentHolding: Float,
    val investmentType: InvestmentType
)
