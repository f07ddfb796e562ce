/*
 * Card actions decoded from their camelCase JSON names; with the FallbackEnum adapter factory
 * registered, any unrecognised string decodes to UNKNOWN.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
public enum class CardAction {
  @Json(name = "toggleLock")
  TOGGLE_LOCK,
  @Json(name = "replaceCard")
  REPLACE_CARD,
  @Json(name = "travel")
  TRAVEL,
  @Json(name = "resetCardPin")
  RESET_CARD_PIN,
  @Json(name = "tokenizeCard")
  TOKENIZE_CARD,
  UNKNOWN,
}
