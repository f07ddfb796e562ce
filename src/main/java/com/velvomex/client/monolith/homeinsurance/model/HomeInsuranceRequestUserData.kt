package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; HomeInsuranceRequestUserDataJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class HomeInsuranceRequestUserData(
    @Json(name = "date_of_birth") val dateOfBirth: String,
    val email: String,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
)
