/*
 * Keeps a StockBackMapper from its constructor and declares no methods.
 */
package com.velvomex.features.checking.integration.mapper

class StockBackMapper2(
    private val stockBackMapper: StockBackMapper
)
