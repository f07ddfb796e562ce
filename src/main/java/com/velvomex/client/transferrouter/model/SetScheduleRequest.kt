package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; SetScheduleRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class SetScheduleRequest(
    val setSchedule: TransferNextStepRequestModel,
)
