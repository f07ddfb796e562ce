package com.velvomex.features.onboarding.signup.statezero.domain.model

data class StateZeroData(
    val accountEsigStatus: AccountEsigStatus,
    val isUnderReview: Boolean,
    val subscriptionPaymentCapability: SubscriptionPaymentCapability
) {
    /**
     * Sealed, so `when` over it stays exhaustive. ActiveEsigStatus lets callers match either
     * active variant at once.
     */
    sealed class AccountEsigStatus {
        sealed class ActiveEsigStatus : AccountEsigStatus() {
            data object WithPersonal : ActiveEsigStatus()

            data object WithSmart : ActiveEsigStatus()
        }

        data object Incomplete : AccountEsigStatus()
    }
}
