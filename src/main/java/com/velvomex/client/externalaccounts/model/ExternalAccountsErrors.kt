package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ExternalAccountsErrorsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class ExternalAccountsErrors(
    val errors: List<ExternalAccountsError>,
)
