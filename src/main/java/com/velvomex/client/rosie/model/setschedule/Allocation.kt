package com.velvomex.client.rosie.model.setschedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.rosie.model.CardId
import com.velvomex.client.rosie.model.CardUuid
import com.velvomex.coremodels.model.Money
import java.net.URL

/**
 * Represents an allocation.
 *
 * @property cardId The allocation's card ID.
 * @property cardUuid The allocation's card UUID.
 * @property cardName The allocation's card name.
 * @property tickerSymbol The allocation's ticker symbol.
 * @property amount The allocation's amount.
 * @property cardIconUrl The allocation's card icon URL.
 * @property investmentType The allocation's investment type.
 * @property feeAmount The allocation's fee amount.
 * @property restrictedReason The allocation's restricted reasons.
 */
@JsonClass(generateAdapter = true)
data class Allocation(
    @Json(name = "card_id")
    val cardId: CardId,
    @Json(name = "card_uuid")
    val cardUuid: CardUuid?,
    @Json(name = "card_name")
    val cardName: String,
    @Json(name = "ticker_symbol")
    val tickerSymbol: String?,
    val amount: Float,
    @Json(name = "card_icon_url")
    val cardIconUrl: URL?,
    @Json(name = "investment_type")
    val investmentType: InvestmentType?,
    @Json(name = "fee_amount")
    val feeAmount: Money?,
    @Json(name = "restricted_reasons")
    val restrictedReason: List<RestrictedReason>?,
)
