/*
 * Wraps one required slug string, serialized as a JSON object with a single slug key.
 */
package com.velvomex.client.brokerage.model.tip

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipSlug(
    val slug: String
)
