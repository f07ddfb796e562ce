/*
 * Holds three icon URLs. Each is tied by @Json to its own icon_64x64 key, so the Kotlin names
 * differ from the JSON names.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class ECashRetailerIcon(
    @Json(name = "icon_64x64_1x") val icon1x: URL,
    @Json(name = "icon_64x64_2x") val icon2x: URL,
    @Json(name = "icon_64x64_3x") val icon3x: URL
)
