/*
 * Response body pairing a list of ClientAgreement entries with an agreement statement string. Both
 * properties are non-null, so both JSON keys are required.
 */
package com.velvomex.api.alnozo.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.clientagreement.ClientAgreement

@JsonClass(generateAdapter = true)
data class MultiClientAgreementResponse(
    val agreements: List<ClientAgreement>,
    @Json(name = "agreement_statement") val agreementStatement: String
)
