package com.velvomex.client.orders.model.automation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; CreateAutomationScheduleResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class CreateAutomationScheduleResponse(
    val automation: Automation,
)
