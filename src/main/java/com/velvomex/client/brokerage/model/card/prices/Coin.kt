/*
 * Identifies a coin by its CoinId and ticker symbol, both non-null fields.
 */
package com.velvomex.client.brokerage.model.card.prices

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.card.CoinId

@JsonClass(generateAdapter = true)
internal data class Coin(
    val id: CoinId,
    val tickerSymbol: String
)
