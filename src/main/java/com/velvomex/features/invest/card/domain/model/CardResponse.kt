/*
 * Groups a card with its accounts and several optional parts: a default stock-back choice, tags, a
 * warning and restriction reasons. The nullable lists may be null rather than empty.
 */
package com.velvomex.features.invest.card.domain.model

import com.velvomex.features.invest.card.domain.model.Warning as CardWarning
import com.velvomex.features.invest.card.domain.model.Account2 as Account
import com.velvomex.features.invest.card.domain.model.Card2 as Card
import com.velvomex.features.invest.card.domain.model.Tag2 as Tag
data class CardResponse(
    val card: Card,
    val accounts: List<Account>,
    val defaultStockBack: DefaultStockBack?,
    val tags: List<Tag>?,
    val warning: CardWarning?,
    val restrictedReasons: List<RestrictedReason2>?,
)
