/*
 * Holds a score and its threshold, a required progress message, and an optional rank with an
 * optional next-rank message.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachOverview(
    val score:           Int,
    val threshold:       Int,
    @Json(name = "progress_message")  val progressMessage: String,
    val rank:            String?,
    @Json(name = "next_rank_message") val nextRankMessage: String?,
)
