package com.velvomex.client.coach.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AdviceCenterResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
internal data class AdviceCenterResponse(
    val adviceCenterView: AdviceCenterView,
)
