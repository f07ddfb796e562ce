/*
 * Moshi adapter reading a JSON string into a PlatformTierType and writing its type field back as
 * the same plain string.
 */
package com.velvomex.client.subscriptionmanagement.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.subscriptionmanagement.model.PlatformTierType

@Suppress("unused")
class PlatformTierTypeAdapter {
    @FromJson
    fun fromJson(type: String) = PlatformTierType(type)

    @ToJson
    fun toJson(value: PlatformTierType) = value.type
}
