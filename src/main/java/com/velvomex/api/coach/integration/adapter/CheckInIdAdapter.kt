/*
 * Moshi adapter that writes a CheckInId as its UUID's string and reads one from a UUID parsed by
 * Moshi.
 */
package com.velvomex.api.coach.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.coach.model.CheckInId
import java.util.UUID

internal class CheckInIdAdapter {

    @ToJson
    fun toJson(value: CheckInId): String = value.uuid.toString()

    @FromJson
    fun fromJson(uuid: UUID): CheckInId = CheckInId(uuid)
}
