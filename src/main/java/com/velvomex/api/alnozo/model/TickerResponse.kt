/*
 * Response body that carries exactly one card, which is required.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TickerResponse(
    val card: Card
)
