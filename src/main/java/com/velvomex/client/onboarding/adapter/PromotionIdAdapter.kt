/*
 * Registers a PromotionId conversion with Moshi: a PromotionId is written as the string form of
 * its UUID, and read back by wrapping a decoded UUID.
 */
package com.velvomex.client.onboarding.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.onboarding.model.PromotionId
import java.util.UUID

class PromotionIdAdapter {
    @ToJson
    fun toJson(value: PromotionId): String = value.uuid.toString()

    /**
     * Taking a UUID here makes Moshi decode that value with its UUID adapter first.
     */
    @FromJson
    fun fromJson(uuid: UUID): PromotionId = PromotionId(uuid)
}
