/*
 * Holds an address in which every part is nullable. All fields except street are read from JSON
 * keys with different names, such as "home_city" for city.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ModifiedVerificationAddress(
    val street: String?,
    @Json(name = "street2") val secondaryStreet: String?,
    @Json(name = "home_city") val city: String?,
    @Json(name = "home_state") val state: String?,
    @Json(name = "home_postal_code") val zipCode: String?
)
