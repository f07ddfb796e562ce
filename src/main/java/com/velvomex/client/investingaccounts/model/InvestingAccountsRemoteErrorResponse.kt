package com.velvomex.client.investingaccounts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; InvestingAccountsRemoteErrorResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class InvestingAccountsRemoteErrorResponse(
    val error: InvestingAccountsRemoteError,
)
