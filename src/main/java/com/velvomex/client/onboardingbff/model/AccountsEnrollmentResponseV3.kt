package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AccountsEnrollmentResponseV3JsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AccountsEnrollmentResponseV3(
    val enrollments: EnrollmentV3,
)
