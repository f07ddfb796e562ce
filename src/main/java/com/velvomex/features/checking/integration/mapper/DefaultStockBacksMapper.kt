/*
 * Wraps a StockBackMapper2 supplied through the constructor and declares no methods.
 */
package com.velvomex.features.checking.integration.mapper

class DefaultStockBacksMapper(
    private val defaultStockBacksMapper: StockBackMapper2
)
