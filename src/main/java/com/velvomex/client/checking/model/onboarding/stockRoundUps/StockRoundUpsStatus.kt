package com.velvomex.client.checking.model.onboarding.stockRoundUps

import com.squareup.moshi.Json

/**
 * There is no fallback value, so only ON and OFF are mapped.
 */
enum class StockRoundUpsStatus {
    @Json(name = "ON") ON,
    @Json(name = "OFF") OFF
}
