/*
 * Carries a StockBackId together with a ticker symbol string as one value.
 */
package com.velvomex.features.checking.integration.model

data class UpdateDefaultStockBack(
    val stockBackId: StockBackId,
    val tickerSymbol: String
)
