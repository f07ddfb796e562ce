package com.velvomex.client.brokerage.model.simplehome

import com.squareup.moshi.i

/**
 * The whole payload sits under one required data key. SimpleHomeResponseJsonAdapter rejects a
 * response without it.
 */
@i(generateAdapter = true)
public data class SimpleHomeResponse(
    public val `data`: SimpleHomeData,
)
