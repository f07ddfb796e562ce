package com.velvomex.features.checking.integration.mapper

/**
 * Built on UpdateDefaultStockBackMapper, which in turn requires a StockBackIdMapper.
 */
internal class UpdateDefaultStockBackRequestMapper(
    private val updateDefaultStockBackMapper: UpdateDefaultStockBackMapper
)
