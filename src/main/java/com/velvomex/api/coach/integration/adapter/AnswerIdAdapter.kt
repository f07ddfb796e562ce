/*
 * Moshi adapter that writes an AnswerId as its UUID's string and reads one from a UUID parsed by
 * Moshi.
 */
package com.velvomex.api.coach.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.coach.model.AnswerId
import java.util.UUID

internal class AnswerIdAdapter {

    @ToJson
    fun toJson(value: AnswerId): String = value.uuid.toString()

    @FromJson
    fun fromJson(uuid: UUID): AnswerId = AnswerId(uuid)
}
