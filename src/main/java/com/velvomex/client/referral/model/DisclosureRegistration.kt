package com.velvomex.client.referral.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; DisclosureRegistrationJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class DisclosureRegistration(
    val summary: String,
    val full: String,
    val cta: String,
)
