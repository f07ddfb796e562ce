/*
 * Pairs a card identifier with a user identifier and has no behaviour.
 */
package com.velvomex.features.invest.card.domain.model

import com.velvomex.internal.models.UserId

data class Bookmarks(
    val cardId: CardId,
    val userId: UserId
)
