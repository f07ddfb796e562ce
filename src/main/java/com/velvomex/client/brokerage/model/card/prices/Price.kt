/*
 * Holds one price point: the moment it applies to and its monetary amount.
 */
package com.velvomex.client.brokerage.model.card.prices

import com.squareup.moshi.JsonClass
import com.velvomex.coremodels.model.Money
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class Price(
    val priceAt: ZonedDateTime,
    val price: Money,
)
