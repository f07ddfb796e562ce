package com.velvomex.api.coach.integration.adapter

import com.squareup.moshi.f
import com.squareup.moshi.u
import com.velvomex.api.coach.model.AnswerId
import java.util.UUID

/**
 * Writes AnswerId as hyphenated UUID text; reading wraps the UUID unchanged.
 */
internal class AnswerIdAdapter {

    @u
    fun toJson(value: AnswerId): String = value.uuid.toString()

    @f
    fun fromJson(uuid: UUID): AnswerId = AnswerId(uuid)
}
