package com.velvomex.api.coach.integration.adapter

import com.squareup.moshi.f
import com.squareup.moshi.u
import com.velvomex.api.coach.model.QuestionId
import java.util.UUID

/**
 * Writes QuestionId as hyphenated UUID text; reading wraps the UUID unchanged.
 */
internal class QuestionIdAdapter {

    @u
    fun toJson(value: QuestionId): String = value.uuid.toString()

    @f
    fun fromJson(uuid: UUID): QuestionId = QuestionId(uuid)
}
