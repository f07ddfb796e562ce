/*
 * Postal address for a home insurance request. Only streetNumber is renamed, to street_number, and
 * every field is a required non-null String.
 */
package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeInsuranceRequestAddress(
    @Json(name = "street_number") val streetNumber: String,
    val street: String,
    val unit: String,
    val city: String,
    val state: String,
    val postalCode: String
)
