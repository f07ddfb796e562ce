/*
 * Groups account and fee details, a list of client agreements and two statement strings whose JSON
 * keys are snake_case; all five are required.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Agreement(
    val account: AgreementDetail,
    val fee: AgreementDetail,
    val agreements: List<ClientAgreement>,
    @Json(name = "agreement_statement")
    val agreementStatement: String,
    @Json(name = "stash_terms_statement")
    val stashTermsStatement: String,
)
