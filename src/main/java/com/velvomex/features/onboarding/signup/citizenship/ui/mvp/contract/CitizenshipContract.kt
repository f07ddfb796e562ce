/*
 * Declares the PresenterType enum, with two constants, inside an internal interface.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract

internal interface CitizenshipContract {

    enum class PresenterType {
        CUSTODIAN_CITIZENSHIP,
        UNKNOWN
    }
}
