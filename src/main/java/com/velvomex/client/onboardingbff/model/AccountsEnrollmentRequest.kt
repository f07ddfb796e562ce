package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AccountsEnrollmentRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
internal data class AccountsEnrollmentRequest(
    val accountsEnrollment: AccountsEnrollment,
)
