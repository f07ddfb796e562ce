/*
 * Pairs a card UUID with the ticker to set as default.
 */
package com.velvomex.features.invest.card.domain.model

data class DefaultStockBackRequest(
    val cardId: CardUuid,
    val ticker: String,
)
