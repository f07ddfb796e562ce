package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

/** Wire model; BirthDateJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class BirthDate(
    val date: LocalDate,
)
