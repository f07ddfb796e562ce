/*
 * Network operators keyed by exact, capitalized JSON strings, with any other string decoding to
 * UNKNOWN through FallbackEnum.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
public enum class PaymentNetworkOperator {
  @Json(name = "Visa")
  VISA,
  @Json(name = "MasterCard")
  MASTERCARD,
  UNKNOWN
}
