package com.velvomex.api.coach.integration.adapter

import com.squareup.moshi.f
import com.squareup.moshi.u
import com.velvomex.api.coach.model.CheckInId
import java.util.UUID

/**
 * Writes CheckInId as hyphenated UUID text; reading wraps the UUID unchanged.
 */
internal class CheckInIdAdapter {

    @u
    fun toJson(value: CheckInId): String = value.uuid.toString()

    @f
    fun fromJson(uuid: UUID): CheckInId = CheckInId(uuid)
}
