/*
 * Response model holding one coin, a resolution unit and its list of prices.
 */
package com.velvomex.client.brokerage.model.card.prices

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CardPricesResponse(
    val coin: Coin,
    val resolutionUnit: UnitType,
    val prices: List<Price>
)
