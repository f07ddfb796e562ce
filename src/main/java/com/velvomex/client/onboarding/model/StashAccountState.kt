/*
 * Lists account lifecycle states, each mapped from the lowercase snake_case string in its @Json
 * annotation. Through FallbackEnum, any string not listed decodes to UNKNOWN instead of failing.
 */
package com.velvomex.client.onboarding.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class StashAccountState {
    @Json(name = "incomplete") INCOMPLETE,
    @Json(name = "queued_for_apex") QUEUED_FOR_APEX,
    @Json(name = "errored") ERRORED,
    @Json(name = "pending") PENDING,
    @Json(name = "back_office") BACK_OFFICE,
    @Json(name = "impeded") IMPEDED,
    @Json(name = "in_activation_process") IN_ACTIVATION_PROCESS,

    @Json(name = "inactive") INACTIVE,
    @Json(name = "indeterminate") INDETERMINATE,
    @Json(name = "unsupported") UNSUPPORTED,

    @Json(name = "complete") COMPLETE,
    @Json(name = "rejected") REJECTED,
    @Json(name = "in_closing_process") IN_CLOSING_PROCESS,
    @Json(name = "in_reopen_process") IN_REOPEN_PROCESS,
    @Json(name = "closed") CLOSED,

    UNKNOWN
}
