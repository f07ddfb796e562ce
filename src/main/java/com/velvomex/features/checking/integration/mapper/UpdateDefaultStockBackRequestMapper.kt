/*
 * Keeps an UpdateDefaultStockBackMapper, received through its constructor, as its only private
 * property.
 */
package com.velvomex.features.checking.integration.mapper

class UpdateDefaultStockBackRequestMapper(
    private val updateDefaultStockBackMapper: UpdateDefaultStockBackMapper
)
