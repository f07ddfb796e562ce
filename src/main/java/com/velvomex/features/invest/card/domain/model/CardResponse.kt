package com.velvomex.features.invest.card.domain.model

/**
 * tags and restrictedReasons are nullable, so a missing list is distinct from an empty one.
 */
data class CardResponse(
    val card: Card,
    val accounts: List<Account>,
    val defaultStockBack: DefaultStockBack?,
    val tags: List<Tag>?,
    val warning: CardWarning?,
    val restrictedReasons: List<String>?,
)
