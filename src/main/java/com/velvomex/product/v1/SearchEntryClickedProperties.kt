/*
 * Holds serializable search-entry click properties: a required screen and an optional origin.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class SearchEntryClickedProperties(
  private val screen: String,
  private val origin: Origin? = null,
) {
  /**
   * Entries serialize as their lowercase SerialName values.
   */
  @Serializable
  internal enum class Origin {
    @SerialName("mystash")
    MYSTASH,
    @SerialName("toolbar")
    TOOLBAR,
  }
}
