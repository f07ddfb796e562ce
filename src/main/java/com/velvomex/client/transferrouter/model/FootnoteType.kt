package com.velvomex.client.transferrouter.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * Indicates how the text should be styled.
 */
@FallbackEnum(name = "UNKNOWN")
public enum class FootnoteType {
  /**
   * The text should be rendered as-is without any styling.
   */
  @Json(name = "raw")
  RAW,
  /**
   * The text should have styling as a link.
   */
  @Json(name = "link")
  LINK,
  /**
   * Unknown fallback used when there is an unrecognized backend response value.
   */
  UNKNOWN,
}
