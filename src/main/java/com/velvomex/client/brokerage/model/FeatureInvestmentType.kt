/*
 * Lists the investment feature kinds; through FallbackEnum, an unrecognized JSON name decodes as
 * UNKNOWN instead of failing.
 */
package com.velvomex.client.brokerage.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class FeatureInvestmentType {
    TRENDING_ETFS,
    TRENDING_STOCKS,
    LARGE_GLOBAL_COMPANIES,
    RECENT_IPOS,
    ETFS_FOR_BEGINNERS,
    LOW_EXPENSE_ETFS,
    STAY_AT_HOME_ETFS,
    UNKNOWN
}
