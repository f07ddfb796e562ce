/*
 * Holds one owned card's identity, display data, amount, fee and restrictions; only cardId and
 * cardName are required when parsed.
 */
package com.velvomex.client.rosie.model.setschedule

import com.squareup.moshi.JsonClass
import com.velvomex.client.rosie.model.CardId
import com.velvomex.client.rosie.model.CardUuid
import com.velvomex.coremodels.model.Money
import java.net.URL

@JsonClass(generateAdapter = true)
data class OwnedAllocation(
    val cardId: CardId,
    val cardUuid: CardUuid?,
    val cardName: String,
    val cardIconUrl: URL?,
    val tickerSymbol: String?,
    val amountOwned: Float?,
    val investmentType: InvestmentType?,
    val feeAmount: Money?,
    val restrictedReasons: List<RestrictedReason>?
)
