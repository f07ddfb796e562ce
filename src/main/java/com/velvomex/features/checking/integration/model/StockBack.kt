/*
 * Describes a stock by its typed id, ticker symbol, display name and icon URL.
 */
package com.velvomex.features.checking.integration.model

import java.net.URL

data class StockBack(
    val id: StockBackId,
    val tickerSymbol: String,
    val name: String,
    val iconUrl: URL,
)
