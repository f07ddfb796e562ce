/*
 * Sealed base for the two funding-source kinds, each passing its own isValid flag up through its
 * constructor. StashBank and ExternalBank each get their own generated adapter.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonClass

sealed class SetScheduleFundingSource(val isValid: Boolean) {

  @JsonClass(generateAdapter = true)
  class StashBank(
      isValid: Boolean,
      val title: String,
      val availableBalance: Money?
  ) : SetScheduleFundingSource(isValid)

  @JsonClass(generateAdapter = true)
  class ExternalBank(
      isValid: Boolean,
      val accountName: String?
  ) : SetScheduleFundingSource(isValid)
}
