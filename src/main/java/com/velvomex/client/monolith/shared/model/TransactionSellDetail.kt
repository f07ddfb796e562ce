package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * Details about a fund sale transaction.
 *
 * @property fundsSettlementDate Date funds will settle
 * @property fundSaleDate Date fund was sold
 * @property fundsSettlementBusinessDays Number of business days until settlement
 */
@JsonClass(generateAdapter = true)
public data class TransactionSellDetail(
    @Json(name = "funds_settlement_date") public val fundsSettlementDate: LocalDate,
    @Json(name = "fund_sale_date") public val fundSaleDate: LocalDate,
    @Json(name = "funds_settlement_business_days") public val fundsSettlementBusinessDays: Int
  )
