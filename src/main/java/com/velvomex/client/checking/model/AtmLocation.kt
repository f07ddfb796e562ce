/*
 * Holds one ATM result, and because all five fields are non-null, each JSON key is required.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AtmLocation(
    val storeName: String,
    val addressLine1: String,
    val addressLine2: String,
    val location: Location,
    val distance: Distance
)
