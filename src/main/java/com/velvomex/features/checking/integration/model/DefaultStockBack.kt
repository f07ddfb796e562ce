package com.velvomex.features.checking.integration.model

import java.net.URL

/**
 * Default StockBack
 *
 * @param ticker ticker symbol of the fund
 * @param description text to show under the fund name
 * @param name Name of Fund
 * @param iconUrl a URL pointing to an icon which represents the fund
 */
data class DefaultStockBack(
    val ticker: String,
    val description: String,
    val name: String,
    val iconUrl: URL
)
