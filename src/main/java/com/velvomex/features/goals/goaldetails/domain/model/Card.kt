/*
 * The goal-details card as CardMapper builds it; of its fields, only the ticker symbol may be
 * null.
 */
package com.velvomex.features.goals.goaldetails.domain.model

import java.net.URL

data class Card(
    val id: CardId2,
    val cardUuid: CardUuid2,
    val name: String,
    val tickerSymbol: String?,
    val icon90x90a: URL,
    val investmentType: BrokerageInvestmentType
)
