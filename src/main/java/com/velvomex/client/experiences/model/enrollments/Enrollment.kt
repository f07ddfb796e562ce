package com.velvomex.client.experiences.model.enrollments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.experiences.model.accounts.AccountType

/** Wire model; EnrollmentJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Enrollment(
    val accountTypes: List<AccountType>,
)
