/*
 * Lists the primary actions for managing a linked bank account, keyed by camelCase JSON strings,
 * and @FallbackEnum names UNKNOWN for any unrecognized string.
 */
package com.velvomex.client.externalaccounts.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
public enum class ManageBankAccountPrimaryAction {
  @Json(name = "migrateToPlaidLink")
  MIGRATE_TO_PLAID_LINK,
  @Json(name = "none")
  NONE,
  @Json(name = "newLink")
  NEW_LINK,
  @Json(name = "relink")
  RE_LINK,
  @Json(name = "confirmMicros")
  CONFIRM_MICROS,
  UNKNOWN,
}
