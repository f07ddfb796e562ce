/*
 * Snapshot of a state-zero account: its Esig status, an under-review flag and the subscription
 * payment capability.
 */
package com.velvomex.features.onboarding.signup.statezero.domain.model

data class StateZeroData(
    val accountEsigStatus: AccountEsigStatus,
    val underReview: Boolean,
    val subscriptionPaymentCapability: SubscriptionPaymentCapability
) {
    sealed class AccountEsigStatus {
        /**
         * Grouping both active kinds lets callers match any active status with one is-check.
         */
        sealed class ActiveEsigStatus : AccountEsigStatus() {
            data object PersonalEsigStatus : ActiveEsigStatus()

            data object SmartEsigStatus : ActiveEsigStatus()
        }

        data object IncompleteEsigStatus : AccountEsigStatus()
    }
}
