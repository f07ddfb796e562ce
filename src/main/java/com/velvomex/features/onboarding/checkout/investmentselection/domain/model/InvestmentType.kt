/*
 * Names the investment types a security can have.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.domain.model

import com.serjltt.moshi.adapters.FallbackEnum

/**
 * Moshi decodes any unrecognised name as INVESTMENT_TYPE_UNSPECIFIED.
 */
@FallbackEnum(name = "INVESTMENT_TYPE_UNSPECIFIED")
enum class InvestmentType {
    INVESTMENT_TYPE_ETF,
    INVESTMENT_TYPE_STOCK,
    INVESTMENT_TYPE_UNSPECIFIED
}
