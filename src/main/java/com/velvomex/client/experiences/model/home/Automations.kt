package com.velvomex.client.experiences.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AutomationsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Automations(
    val data: List<AutomationsData>,
)
