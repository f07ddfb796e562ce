/*
 * Pair of button texts; Moshi finds CtaCopyJsonAdapter through generateAdapter = true.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtaCopy(
    val primary: String,
    val secondary: String,
)
