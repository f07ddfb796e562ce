/*
 * Moshi adapter that writes a QuestionId as its UUID's string and reads one from a UUID parsed by
 * Moshi.
 */
package com.velvomex.api.coach.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.coach.model.QuestionId
import java.util.UUID

internal class QuestionIdAdapter {

    @ToJson
    fun toJson(value: QuestionId): String = value.uuid.toString()

    @FromJson
    fun fromJson(uuid: UUID): QuestionId = QuestionId(uuid)
}
