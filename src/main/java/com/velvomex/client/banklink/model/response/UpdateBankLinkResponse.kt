/*
 * Models a response body whose one required field is the nested link object.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateBankLinkResponse(
    @Json(name = "link")
    val link: UpdateBankLinkResponseLink
)
