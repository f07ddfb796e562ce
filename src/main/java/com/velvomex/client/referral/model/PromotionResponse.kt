/*
 * Holds a single message string that may be null.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionResponse(
    val message: String?,
)
