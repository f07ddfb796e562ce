/*
 * Models a relink update response holding one required nested link object.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateBankRelinkResponse(
    @Json(name = "link")
    val link: UpdateBankRelinkResponseLink
)
