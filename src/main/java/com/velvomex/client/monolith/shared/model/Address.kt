package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonClass

/**
 * Contains the postal address information.
 *
 * @property street The street address
 * @property street2 The street unit info
 * @property city The street city
 * @property state The street state
 * @property postalCode The street postal code
 */
@JsonClass(generateAdapter = true)
data class Address(
    val street: String,
    val street2: String?,
    val city: String,
    val state: String,
    val postalCode: String,
)
