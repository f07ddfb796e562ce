package com.velvomex.client.transferrouter.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * The types of prefill for adding money.
 */
@FallbackEnum(
  name = "UNKNOWN"
)
/**
 * Any wire value not listed here reads as UNKNOWN. ADD_MONEY_TO_DEBIT is written as
 * "addMoneyToDebit", while DEFAULT keeps its constant name.
 */
public enum class PrefillAddMoneyType {
  /**
   * A prefill for adding money to debit.
   */
  @Json(name = "addMoneyToDebit")
  ADD_MONEY_TO_DEBIT,

  /**
   * The default prefill.
   */
  DEFAULT,

  /**
   * Fallback for a type unknown to this client.
   */
  UNKNOWN,
}
