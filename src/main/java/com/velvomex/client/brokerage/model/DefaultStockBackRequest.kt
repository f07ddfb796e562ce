/*
 * Holds a CardUuid and a ticker string, both required and non-null.
 */
package com.velvomex.client.brokerage.model

data class DefaultStockBackRequest(
    val cardId: CardUuid,
    val ticker: String,
)
