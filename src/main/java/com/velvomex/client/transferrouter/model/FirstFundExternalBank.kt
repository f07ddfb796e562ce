/*
 * Pairs an external bank's state, read from JSON key "state", with an optional source.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirstFundExternalBank(
    @Json(name = "state") val externalBankState: FirstFundExternalBankState,
    val source: Source?
)
