package com.velvomex.client.transferrouter.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * Types of funds
 */
@FallbackEnum(name = "UNKNOWN")
public enum class FundType {
  /**
   * Default investing fund.
   */
  @Json(name = "invest")
  INVEST,
  /**
   * Robo-Investment fund.
   */
  @Json(name = "roboInvest")
  ROBO_INVEST,
  /**
   * Retirement Fund.
   */
  @Json(name = "retire")
  RETIRE,
  /**
   * Custodian account.
   */
  @Json(name = "custodian")
  CUSTODIAN,
  /**
   * Debit card balance.
   */
  @Json(name = "debit")
  DEBIT,
  /**
   * Envelope.
   */
  @Json(name = "envelope")
  ENVELOPE,
  /**
   * External Bank.
   */
  @Json(name = "externalBank")
  EXTERNAL_BANK,
  /**
   * External Debit.
   */
  @Json(name = "externalDebit")
  EXTERNAL_DEBIT,
  /**
   * Unknown fallback used when there is an unrecognized
   * backend response value.
   */
  UNKNOWN,
}
