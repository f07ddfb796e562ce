/*
 * Status of one link, which is required, plus a reason that is optional and null when absent.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankLinkStatusResponseLink(
    @Json(name = "status")
    val status: BankLinkResponseStatus,
    @Json(name = "reason")
    val reason: BankLinkResponseReason?,
)
