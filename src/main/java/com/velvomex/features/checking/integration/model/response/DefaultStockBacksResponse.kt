/*
 * Wraps a single DefaultStockBacks value in one data class with value equality.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.DefaultStockBacks

data class DefaultStockBacksResponse(
    val defaultStockBacks: DefaultStockBacks
)
