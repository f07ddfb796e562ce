/*
 * Holds serializable search-result click properties: screen, a ticker under the key
 * security_ticker, and an optional origin.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class SearchResultClickedProperties(
  private val screen: String,
  @SerialName("security_ticker")
  private val securityTicker: String,
  private val origin: Origin? = null,
) {
  /**
   * Unlike the entry event's Origin, only mystash exists here.
   */
  @Serializable
  internal enum class Origin {
    @SerialName("mystash")
    MYSTASH,
  }
}
