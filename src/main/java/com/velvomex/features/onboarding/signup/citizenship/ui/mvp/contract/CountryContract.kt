/*
 * Nests an enum naming the country question a presenter handles: citizenship, birth, or UNKNOWN.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract

internal class CountryContract {

    internal enum class PresenterType {
        CUSTODIAN_CITIZENSHIP_COUNTRY,
        CUSTODIAN_BIRTH_COUNTRY,
        UNKNOWN
    }

}
