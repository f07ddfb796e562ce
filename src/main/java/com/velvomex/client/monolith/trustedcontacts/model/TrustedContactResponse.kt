/*
 * Envelope for the opt-out status sent under the JSON key trusted_contact; the field is non-null.
 */
package com.velvomex.client.monolith.trustedcontacts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrustedContactResponse(
    @Json(name = "trusted_contact")
    val trustedContactOptOutStatus: TrustedContactOptOutStatus
)
