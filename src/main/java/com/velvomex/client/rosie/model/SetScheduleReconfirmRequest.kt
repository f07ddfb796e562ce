package com.velvomex.client.rosie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body that wraps [SetScheduleReconfirmData] under the `auto_stash` key.
 */
@JsonClass(generateAdapter = true)
data class SetScheduleReconfirmRequest(
    @Json(name = "auto_stash") val autoStash: SetScheduleReconfirmData,
)
