package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AccountsEnrollmentRequestV3JsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AccountsEnrollmentRequestV3(
    val accountsEnrollment: AccountsEnrollmentV3,
)
