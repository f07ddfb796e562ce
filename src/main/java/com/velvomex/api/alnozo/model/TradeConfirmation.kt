/*
 * Holds a trade confirmation's preformatted date, title and url as plain strings.
 */
package com.velvomex.api.alnozo.model

data class TradeConfirmation(
    val formattedDate: String,
    val title: String,
    val url: String
)
