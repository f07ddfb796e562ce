/*
 * Postal address with a Moshi-generated adapter; only street2 may be null.
 */
package com.velvomex.api.profile.address

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    val street: String,
    val street2: String?,
    val city: String,
    val state: String,
    val postalCode: String
)
