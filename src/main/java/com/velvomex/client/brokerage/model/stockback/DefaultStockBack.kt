/*
 * Wraps the single required ticker string for Moshi JSON decoding.
 */
package com.velvomex.client.brokerage.model.stockback

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DefaultStockBack(
  val ticker: String,
)
