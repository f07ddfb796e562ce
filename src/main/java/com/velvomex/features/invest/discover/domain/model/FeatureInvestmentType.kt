/*
 * Names the featured investment groups a collection tile can carry; tiles store the value in
 * parcels by name.
 */
package com.velvomex.features.invest.discover.domain.model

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
