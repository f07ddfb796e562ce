/*
 * Keeps a StockBackIdMapper, received through its constructor, as its only private property.
 */
package com.velvomex.features.checking.integration.mapper

class UpdateDefaultStockBackMapper(
    private val stockBackIdMapper: StockBackIdMapper
)
