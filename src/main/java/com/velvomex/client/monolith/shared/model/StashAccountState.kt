/*
 * Lists the account states a StashAccount can carry, each bound through its @Json name to a
 * lowercase snake_case string on the wire.
 */
package com.velvomex.client.monolith.shared.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class StashAccountState {
  @Json(name = "incomplete")
  INCOMPLETE,
  @Json(name = "queued_for_apex")
  QUEUED_FOR_APEX,
  @Json(name = "errored")
  ERRORED,
  @Json(name = "pending")
  PENDING,
  @Json(name = "back_office")
  BACK_OFFICE,
  @Json(name = "impeded")
  IMPEDED,
  @Json(name = "in_activation_process")
  IN_ACTIVATION_PROCESS,
  @Json(name = "inactive")
  INACTIVE,
  @Json(name = "indeterminate")
  INDETERMINATE,
  @Json(name = "unsupported")
  UNSUPPORTED,
  @Json(name = "complete")
  COMPLETE,
  @Json(name = "rejected")
  REJECTED,
  @Json(name = "in_closing_process")
  IN_CLOSING_PROCESS,
  @Json(name = "in_reopen_process")
  IN_REOPEN_PROCESS,
  @Json(name = "closed")
  CLOSED,
  /**
   * A wildcard state for use when we receive states that we don't support
   */
  UNKNOWN
}
