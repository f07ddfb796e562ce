package com.velvomex.base.util.purchase.models

import com.velvomex.api.alnozo.model.InvestmentType
import com.velvomex.api.alnozo.model.Portfolio
import com.velvomex.utils.MoneyLegacy
import java.time.Year

/**
 * Data class representing a purchase amount model.
 *
 *
 * @param amount The amount of money used for the purchase.
 * @param contributionYear The contribution year of the account the investment will go to.
 * @param portfolio The portfolio of the investment.
 * @param isFundingSourceCash Flag indicating whether the funding source is cash.
 * @param investmentType The type of investment that is being made.
 * @param dynamicLimitAmount (optional) A purchase limit that replaces the maximum amount from the manifest.
 */
data class PurchaseAmountModel(
    val amount: MoneyLegacy,
    val contributionYear: Year,
    val portfolio: Portfolio,
    val isFundingSourceCash: Boolean,
    val investmentType: InvestmentType,
    val dynamicLimitAmount: Float? = null
)
