package com.velvomex.client.monolith.trustedcontacts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Trusted contact request with an opt-out flag and the contact's details
 */
@JsonClass(generateAdapter = true)
data class TrustedContactRequest(
    @Json(name = "opt_out")
    val optOut: Boolean,
    val email: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?
)
