/*
 * Pairs a PlatformTier with its ActiveTierId and an optional active flag, serialized by
 * ActivePlatformTierJsonAdapter.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.ActiveTierId

@JsonClass(generateAdapter = true)
data class ActivePlatformTier(
    val id: ActiveTierId,
    val active: Boolean?,
    @Json(name = "platform_tier")
    val platformTier: PlatformTier
)
