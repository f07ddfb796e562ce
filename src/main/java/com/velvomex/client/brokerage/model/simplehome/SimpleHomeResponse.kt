package com.velvomex.client.brokerage.model.simplehome

import com.squareup.moshi.JsonClass

/**
 * Top-level wrapper that holds the home payload under the "data" key.
 */
@JsonClass(generateAdapter = true)
public data class SimpleHomeResponse(
    public val `data`: SimpleHomeData,
)
