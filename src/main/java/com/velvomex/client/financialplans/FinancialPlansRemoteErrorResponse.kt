package com.velvomex.client.financialplans

import com.squareup.moshi.JsonClass
import com.velvomex.client.financialplans.model.error.FinancialPlansRemoteError

/** The error body a financial plans call answers with; FinancialPlansRemoteErrorResponseJsonAdapter reads it. */
@JsonClass(generateAdapter = true)
data class FinancialPlansRemoteErrorResponse(
    val error: FinancialPlansRemoteError,
)
