/*
 * Wraps one required TrustedContactOptOutStatus read from the trusted_contact key of a JSON
 * object.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrustedContactResponse(
    @Json(name = "trusted_contact") val trustedContactOptOutStatus: TrustedContactOptOutStatus,
)
