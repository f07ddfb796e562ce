/*
 * Pairs a list of client agreements with a statement string stored under the JSON key
 * agreement_statement.
 */
package com.velvomex.client.monolith.clientagreement.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiClientAgreementResponse(
    val agreements: List<ClientAgreement>,
    @Json(name = "agreement_statement") val agreementStatement: String
)
