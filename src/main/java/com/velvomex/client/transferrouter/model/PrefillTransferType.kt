/*
 * Lists the kinds of transfer prefill, each bound to its camel-case JSON string. FallbackEnum
 * names UNKNOWN as the value for strings that match none of them.
 */
package com.velvomex.client.transferrouter.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
public enum class PrefillTransferType {
  @Json(name = "debitEnrollment")
  DEBIT_ENROLLMENT,

  @Json(name = "genericBankDeposit")
  GENERIC_BANK_DEPOSIT,

  @Json(name = "partitionsOnboarding")
  PARTITIONS_ONBOARDING,

  @Json(name = "internalRoboDeposit")
  INTERNAL_ROBO_DEPOSIT,

  @Json(name = "externalRoboDeposit")
  EXTERNAL_ROBO_DEPOSIT,

  @Json(name = "addCash")
  ADD_CASH,

  UNKNOWN,
}
