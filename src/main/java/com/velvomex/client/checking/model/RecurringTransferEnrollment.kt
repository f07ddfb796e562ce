package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

/** Wire model; RecurringTransferEnrollmentJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class RecurringTransferEnrollment(
    val amount: Money,
    val frequency: RecurringTransferFrequency,
    val startDate: LocalDate,
)
