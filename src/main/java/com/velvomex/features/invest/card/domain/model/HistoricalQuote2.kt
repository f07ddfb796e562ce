/*
 * Records a single price as Money, stamped with a zoned date and time.
 */
package com.velvomex.features.invest.card.domain.model

import com.velvomex.coremodels.model.Money
import java.time.ZonedDateTime

data class HistoricalQuote(
    val priceAt: ZonedDateTime,
    val price: Money,
)
