/*
 * Nests a two-value CompleteStatus, separate from VisaContract's enum of the same name.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract

interface VisaExpirationDateContract {

    enum class CompleteStatus {
        COMPLETE,
        INCOMPLETE
    }
}
