/*
 * Converts PlatformTierType to and from a bare JSON string, wrapping the text on read and writing
 * its type field back.
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierType

@Suppress("UNUSED")
internal class PlatformTierTypeAdapter {

    @FromJson
    fun fromJson(type: String): PlatformTierType = PlatformTierType(type)

    @ToJson
    fun toJson(value: PlatformTierType): String = value.type

}
