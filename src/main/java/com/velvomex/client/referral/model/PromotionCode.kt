package com.velvomex.client.referral.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; PromotionCodeJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PromotionCode(
    val code: String,
) {
    val value: String get() = code
}
