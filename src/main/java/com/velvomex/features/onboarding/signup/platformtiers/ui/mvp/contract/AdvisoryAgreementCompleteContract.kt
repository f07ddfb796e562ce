package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract

/**
 * Signals that the advisory agreement step finished.
 */
interface AdvisoryAgreementCompleteContract {
    fun onAdvisoryAgreementComplete()
}
