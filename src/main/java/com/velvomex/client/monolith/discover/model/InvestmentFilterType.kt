/*
 * Maps a filter's JSON key to its group; an unlisted string fails because no fallback exists.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.Json

enum class InvestmentFilterType {
    @Json(name = "investment_type")
    INVESTMENT_TYPE,

    @Json(name = "risk_level")
    RISK_LEVEL,

    @Json(name = "investment_group_slug")
    CATEGORIES
}
