package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

/**
 * Wrapper holding a single [collection].
 */
@JsonClass(generateAdapter = true)
data class CollectionDetailResponse(
    val collection: CollectionDetail,
)
