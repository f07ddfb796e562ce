package com.velvomex.features.checking.integration.mapper

/**
 * Declares no methods; it only holds the injected StockBackMapper.
 */
internal class StockBackMapper2(
    private val stockBackMapper: StockBackMapper
)
