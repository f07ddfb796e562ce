/*
 * Holds one nullable message, read from the JSON key message.
 */
package com.velvomex.api.referral.model

import com.squareup.moshi.Json

data class PromotionResponse(
    @Json(name = "message") val message: String?,
)
