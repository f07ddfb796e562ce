package com.velvomex.client.monolith.platformtiers.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.platformtiers.model.PlatformTierType

/**
 * Using an adapter to control marshalling of String data to and from PlatformTierType objects
 */
class PlatformTierTypeAdapter {

    /**
     * Writes the tier as a bare JSON string; fromJson wraps any string back unchanged, with no
     * check.
     */
    @ToJson
    fun toJson(value: PlatformTierType): String {
        return value.type
    }

    @FromJson
    fun fromJson(type: String): PlatformTierType {
        return PlatformTierType(type)
    }
}
