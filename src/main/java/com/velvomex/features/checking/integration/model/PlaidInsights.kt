/*
 * Groups an AgreementStatus with four display strings: header, body, and opt-in and opt-out
 * descriptions.
 */
package com.velvomex.features.checking.integration.model

data class PlaidInsights(
    val agreementStatus: AgreementStatus,
    val body: String,
    val header: String,
    val optInDescription: String,
    val optOutDescription: String,
)
