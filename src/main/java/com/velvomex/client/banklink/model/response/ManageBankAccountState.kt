/*
 * Names the states a managed bank account can report, keyed by their lowercase wire strings.
 * Unrecognized strings fall back to UNKNOWN, which carries no Json name annotation of its own.
 */
package com.velvomex.client.banklink.model.response

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class ManageBankAccountState {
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
