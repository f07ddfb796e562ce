/*
 * Miskeyed field kinds; values not listed fall back to UNKNOWN through FallbackEnum.
 */
package com.velvomex.client.customers.model.identities

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class MisKeyedField {
  MISKEYED_FIELD_SSN,
  MISKEYED_FIELD_DOB,
  UNKNOWN
}
