package com.velvomex.client.referral.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

/** Wire model; DisclosureLinkJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class DisclosureLink(
    val text: String,
    val url: URL,
)
