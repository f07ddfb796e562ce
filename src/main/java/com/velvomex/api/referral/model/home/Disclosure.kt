/*
 * Summary and full text plus a URL and cta string; cta maps to JSON key "cta".
 */
package com.velvomex.api.referral.model.home

import com.squareup.moshi.Json
import java.net.URL

data class Disclosure(
    val url: URL,
    val summary: String,
    val full: String,
    @Json(name = "cta") val cta: String,
)
