/*
 * Content of the agreement screen: the client agreements to list plus two statement texts. The
 * texts are CharSequence, so they can hold styled spans.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvvm.model

import com.velvomex.features.onboarding.shared.model.agreement.ClientAgreement

internal data class AccountAgreementModel(
    val agreements: List<ClientAgreement>,
    val agreementStatement: CharSequence,
    val stashTermsStatement: CharSequence,
)
