/*
 * Groups account and fee details, client agreements and two statement strings.
 */
package com.velvomex.features.onboarding.shared.model.agreement

data class Agreement(
    val account: AgreementDetail,
    val fee: AgreementDetail,
    val agreements: List<ClientAgreement>,
    val agreementStatement: String,
    val stashTermsStatement: String,
)
