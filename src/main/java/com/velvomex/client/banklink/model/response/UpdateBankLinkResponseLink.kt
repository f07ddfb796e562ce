/*
 * Models the link inside an update response: its identifier and its status, both required and
 * non-null.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.banklink.model.LinkId

@JsonClass(generateAdapter = true)
data class UpdateBankLinkResponseLink(
    @Json(name = "linkId")
    val linkId: LinkId,
    @Json(name = "status")
    val status: BankLinkResponseStatus
)
