/*
 * Module-internal Moshi adapter that wraps a JSON string as PlatformTierType and unwraps it on
 * write, with no value checks.
 */
package com.velvomex.client.onboarding.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.onboarding.model.PlatformTierType

internal class PlatformTierTypeAdapter {

    @FromJson
    fun fromJson(type: String) = PlatformTierType(type)

    @ToJson
    fun toJson(value: PlatformTierType) = value.value
}
