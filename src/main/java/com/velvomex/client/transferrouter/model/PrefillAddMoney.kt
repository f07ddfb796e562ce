package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

/**
 * source may be absent or null. destination and amount must both be present and non-null.
 */
@JsonClass(generateAdapter = true)
public data class PrefillAddMoney(
  /**
   * An optional source to prefill.
   */
  public val source: AmountEntrySource?,

  /**
   * The destination to prefill.
   */
  public val destination: PrefillDestination,

  /**
   * The amount to prefill.
   */
  public val amount: Money,
)
