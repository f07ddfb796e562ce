/*
 * Lists the investment kinds, with Unspecified for when none is given.
 */
package com.velvomex.features.onboarding.shared.analytics.model

enum class InvestmentType {
    Stock,
    ETF,
    Unspecified
}
