/*
 * Closed hierarchy of citizenship onboarding steps, grouped into residency, visa, expiration,
 * review and completion families. Every step is a singleton object, so steps compare by identity,
 * and a when over CitizenshipStep or over one family can be exhaustive without an else branch.
 */
package com.velvomex.features.onboarding.signup.citizenship.model

/**
 *
 * The steps of the citizenship portion of the onboarding flow
 *
 */
sealed class CitizenshipStep {
    sealed class ResidencyStep : CitizenshipStep() {
        object ResidencyStart : ResidencyStep()

        object ResidencyUsa : ResidencyStep()

        object ResidencyGreenCard : ResidencyStep()

        object ResidencyVisa : ResidencyStep()

        object ResidencyOther : ResidencyStep()

        object ResidencyDone : ResidencyStep()
    }

    sealed class VisaStep : CitizenshipStep() {
        object VisaStart : VisaStep()

        object VisaSelected : VisaStep()

        object VisaExpiration : VisaStep()

        object VisaRestricted : VisaStep()

        object VisaCompleted : VisaStep()

        object VisaSkipped : VisaStep()
    }

    /**
     * Expiration outcomes keep an unknown date apart from a past one and a valid one, with a
     * separate skipped case.
     */
    sealed class ExpirationStep : CitizenshipStep() {
        object ExpirationStart : ExpirationStep()

        object ExpirationEntered : ExpirationStep()

        object ExpirationUnknown : ExpirationStep()

        object ExpirationPast : ExpirationStep()

        object ExpirationValid : ExpirationStep()

        object ExpirationSkipped : ExpirationStep()
    }

    sealed class ReviewStep : CitizenshipStep() {
        object ReviewStart : ReviewStep()

        object ReviewConfirmed : ReviewStep()

        object ReviewEdit : ReviewStep()
    }

    /**
     * Only two terminal outcomes exist, success and failure.
     */
    sealed class CompleteStep : CitizenshipStep() {
        object CompleteSuccess : CompleteStep()

        object CompleteFailure : CompleteStep()
    }
}
