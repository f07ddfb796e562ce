/*
 * Models the link in a relink response, which carries only a required status.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateBankRelinkResponseLink(
    @Json(name = "status")
    val status: BankLinkResponseStatus
)
