/*
 * Holds a disclosure's link, summary, full text and call-to-action label, all non-null, for Moshi
 * to read.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class Disclosure (
    val url: URL,
    val summary: String,
    val full: String,
    @Json(name = "cta")
    val cta: String,
)
