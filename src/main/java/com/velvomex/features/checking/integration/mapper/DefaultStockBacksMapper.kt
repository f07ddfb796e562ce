package com.velvomex.features.checking.integration.mapper

/**
 * Declares no methods; it only holds a StockBackMapper2.
 */
internal class DefaultStockBacksMapper(
    private val defaultStockBacksMapper: StockBackMapper2
)
