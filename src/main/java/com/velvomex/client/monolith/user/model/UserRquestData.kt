/*
 * Holds the fields of a user request as nullable strings, which Moshi maps to snake_case JSON
 * names such as first_name; any of them may be absent.
 */
package com.velvomex.client.monolith.user.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRquestData(
    val email: String?,
    val password: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "phone_number") val phoneNumber: String?,
    @Json(name = "date_of_birth") val dateOfBirth: String?,
    val token: String?
)
