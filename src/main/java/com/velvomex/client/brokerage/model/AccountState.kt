/*
 * Lists the account states a payload may carry. Each constant is tied by @Json to its lowercase
 * wire string, such as "in_closing_process" for IN_CLOSING_PROCESS.
 */
package com.velvomex.client.brokerage.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * Names UNKNOWN as the constant used when an incoming string matches none of the names below.
 */
@FallbackEnum(name = "UNKNOWN")
enum class AccountState {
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

    @Json(name = "closed")
    CLOSED,

    @Json(name = "inactive")
    INACTIVE,

    @Json(name = "in_activation_process")
    IN_ACTIVATION_PROCESS,

    UNKNOWN
}
