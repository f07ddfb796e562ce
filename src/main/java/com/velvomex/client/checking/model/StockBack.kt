/*
 * Four non-null fields, read and written by a generated Moshi adapter.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class StockBack(
  val id: StockBackId,

  val tickerSymbol: String,

  val name: String,

  val iconUrl: URL
)
