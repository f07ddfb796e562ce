package com.velvomex.features.onboarding.signup.main.ui.mvvm.model

/**
 * Content for the agreement screen: the agreement list plus two statements.
 */
internal data class AccountAgreementModel(
    val agreements: List<Agreement>,
    val agreementStatement: CharSequence,
    val stashTermsStatement: CharSequence,
)
