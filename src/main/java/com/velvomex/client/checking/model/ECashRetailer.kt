/*
 * Holds one retailer's icon set, identifier and display name, read from JSON.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ECashRetailer(
    val icons: ECashRetailerIcon,
    val id: ECashRetailerId,
    val name: String
)
