package com.velvomex.client.financialplans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.financialplans.model.error.FinancialPlansRemoteError

/** Wire model; FinancialPlansRemoteErrorResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class FinancialPlansRemoteErrorResponse(
    val error: FinancialPlansRemoteError,
)
