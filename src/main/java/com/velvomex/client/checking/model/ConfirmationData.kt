/*
 * Immutable personal-details record whose six fields are all non-null, so JSON must supply each.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class ConfirmationData(
    val firstName: String,
    val lastName: String,
    val dateOfBirth: LocalDate,
    val maskedSsn: String,
    val phoneNumber: String,
    val email: String
)
