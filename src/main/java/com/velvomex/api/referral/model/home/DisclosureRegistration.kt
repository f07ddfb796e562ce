/*
 * Same fields as Disclosure without the URL; cta maps to JSON key "cta".
 */
package com.velvomex.api.referral.model.home

import com.squareup.moshi.Json

data class DisclosureRegistration(
    val summary: String,
    val full: String,
    @Json(name = "cta") val cta: String,
)
