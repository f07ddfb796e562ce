/*
 * Status response wrapper whose single link object holds the status and the reason.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankLinkStatusResponse (
    @Json(name = "link")
    val link: BankLinkStatusResponseLink
)
