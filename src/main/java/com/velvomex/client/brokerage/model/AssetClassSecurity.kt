/*
 * Models one security within an asset class; only underlyingSecurity may be null.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetClassSecurity(
    val id: CardUuid,
    val name: String,
    val underlyingSecurity: String?,
    val description: String,
)
