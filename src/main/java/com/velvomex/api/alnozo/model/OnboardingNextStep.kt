/*
 * Lists the onboarding steps as JSON enum values; through the FallbackEnum annotation, an
 * unrecognized name decodes as FUNDING_SOURCE.
 */
package com.velvomex.api.alnozo.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "FUNDING_SOURCE")
enum class OnboardingNextStep {
    DOCUMENT_REQUEST,
    FUNDING_SOURCE,
    LOGIN,
    CONTENT_MOAT,
    AUTO_INVEST,
    AUTO_INVEST_DEBIT_FUNDING,
    SMART_PORTFOLIO,
    SMART_PORTFOLIO_WITH_FUNDING,
    SELECT_MY_INVESTMENT,
    LOGOUT,
}
