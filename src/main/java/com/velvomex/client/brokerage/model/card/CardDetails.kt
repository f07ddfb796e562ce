/*
 * Holds one card together with its accounts and optional stock-back, tag, warning and
 * restricted-reason data; card and accounts must be present when read from JSON.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.restrictedreason.RestrictedReason
import com.velvomex.client.brokerage.model.stockback.DefaultStockBack
import com.velvomex.client.brokerage.model.tag.Tag
import com.velvomex.client.brokerage.model.warning.Warning

@JsonClass(generateAdapter = true)
data class CardDetails(
    val card: Card,
    val accounts: List<CardAccount>,
    val defaultStockBack: DefaultStockBack?,
    val tags: List<Tag>?,
    val warning: Warning?,
    val restrictedReasons: List<RestrictedReason>?,
)
