/*
 * Holds a card together with an optional warning; the warning may be null.
 */
package com.velvomex.features.invest.card.domain.model

import com.velvomex.features.invest.card.domain.model.Warning as CardWarning
import com.velvomex.features.invest.card.domain.model.Card2 as Card
data class CardBasicResponse(
    val card: Card,
    val warning: CardWarning?,
)
