package com.velvomex.features.checking.integration.model

/**
 * Default StockBacks
 *
 * @param defaultTicker the default stockBack
 * @param defaults a list of other stockbacks
 */
data class DefaultStockBacks(
    val defaultTicker: StockBack,
    val defaults: List<StockBack>
)
