/*
 * Lists the states of a managed bank account, using snake_case JSON strings, unlike the camelCase
 * of the other enums. @FallbackEnum sends any other string to UNKNOWN.
 */
package com.velvomex.client.externalaccounts.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
public enum class ManageBankAccountState {
  @Json(name = "pending")
  PENDING,
  @Json(name = "queued_for_apex")
  QUEUED_FOR_APEX,
  @Json(name = "approved")
  APPROVED,
  @Json(name = "canceled")
  CANCELED,
  @Json(name = "failed")
  FAILED,
  @Json(name = "severed")
  SEVERED,
  UNKNOWN,
}
