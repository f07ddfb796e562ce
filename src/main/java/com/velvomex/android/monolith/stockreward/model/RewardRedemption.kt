/*
 * Describes one reward redemption: a ticker, display text and two RewardAction choices. The id
 * comes from the JSON key "rewardRedemptionId", not "id", and reading it as a UUID relies on the
 * UuidAdapter that MoshiFactory registers.
 */
package com.velvomex.android.monolith.stockreward.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class RewardRedemption(
    @Json(name = "rewardRedemptionId")
    val id: UUID,
    val ticker: String,
    val headline: String,
    val body: String,
    val primary: RewardAction,
    val secondary: RewardAction,
)
