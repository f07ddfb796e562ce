package com.velvomex.features.invest.card.domain.model

/**
 * Holds only the card and an optional warning, without CardResponse's extra fields.
 */
data class CardBasicResponse(
    val card: Card,
    val warning: CardWarning?,
)
