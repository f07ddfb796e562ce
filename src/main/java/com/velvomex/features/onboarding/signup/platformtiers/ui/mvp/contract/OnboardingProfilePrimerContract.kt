/*
 * Nests an enum with two completion statuses, CONTINUE and CONTENT_HOME.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract

class OnboardingProfilePrimerContract {

    enum class CompleteStatus {
        CONTINUE,
        CONTENT_HOME,
    }
}
