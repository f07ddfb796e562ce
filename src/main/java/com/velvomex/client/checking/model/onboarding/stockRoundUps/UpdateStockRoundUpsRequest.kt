package com.velvomex.client.checking.model.onboarding.stockRoundUps

import com.squareup.moshi.JsonClass

/**
 * This is serialized as a single key, status, holding ON or OFF.
 */
@JsonClass(generateAdapter = true)
data class UpdateStockRoundUpsRequest(

    val status: StockRoundUpsStatus
)
