package com.velvomex.client.referral.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; TooltipContentJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class TooltipContent(
    val title: String,
    val content: String,
)
