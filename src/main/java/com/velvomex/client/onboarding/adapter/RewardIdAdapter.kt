/*
 * Converts RewardId for Moshi: it is written as its UUID's string text and read by wrapping the
 * UUID Moshi decodes.
 */
package com.velvomex.client.onboarding.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.onboarding.model.RewardId
import java.util.UUID

class RewardIdAdapter {
    @ToJson
    fun toJson(value: RewardId): String = value.uuid.toString()

    @FromJson
    fun fromJson(uuid: UUID): RewardId = RewardId(uuid)
}
