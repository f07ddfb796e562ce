package com.velvomex.client.referral.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ApplyPromoCodeRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class ApplyPromoCodeRequest(
    val code: String,
)
