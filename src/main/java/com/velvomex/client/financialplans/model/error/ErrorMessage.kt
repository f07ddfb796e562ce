package com.velvomex.client.financialplans.model.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ErrorMessageJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class ErrorMessage(
    @Json(name = "@type") val type: String,
    val message: String,
) : FinancialPlanError
