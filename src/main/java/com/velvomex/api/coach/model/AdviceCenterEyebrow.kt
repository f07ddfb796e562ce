package com.velvomex.api.coach.model

import com.squareup.moshi.JsonClass

/** The small label above an advice center tile; AdviceCenterEyebrowJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AdviceCenterEyebrow(
    val text: String,
)
