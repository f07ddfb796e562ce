/*
 * Response body that wraps the browse home payload under one browse key.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrowseHomeResponse(
    val browse: BrowseHome,
)
