/*
 * Request body carrying one chosen answer for one question of a check-in, read and written as JSON
 * by Moshi.
 */
package com.velvomex.api.coach.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.coach.model.AnswerId
import com.velvomex.api.coach.model.CheckInId
import com.velvomex.api.coach.model.QuestionId

@JsonClass(generateAdapter = true)
data class CheckInAnswerRequest(
    @Json(name = "check_in_id") val checkInId: CheckInId,
    @Json(name = "question_id") val questionId: QuestionId,
    @Json(name = "option_id") val answerId: AnswerId
)
