/*
 * One card's share of an auto-stash, with raw and display-formatted amounts; all four fields are
 * required.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.CardId

@JsonClass(generateAdapter = true)
data class AutoStashAllocation(
    val cardId: CardId,
    val cardName: String,
    val amount: Float,
    val amountFormatted: String,
)
