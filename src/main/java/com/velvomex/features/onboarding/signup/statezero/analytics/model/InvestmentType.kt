/*
 * Enumerates the investment types Stock, ETF and Unspecified for analytics models.
 */
package com.velvomex.features.onboarding.signup.statezero.analytics.model

enum class InvestmentType {
    Stock,
    ETF,
    Unspecified
}
