/*
 * Nests a three-value CompleteStatus enum inside a public interface.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract

interface VisaContract {

    enum class CompleteStatus {
        COMPLETE,
        RESTRICTED,
        UNSELECTED
    }
}
