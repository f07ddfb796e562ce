/*
 * Enumerates the outcomes a fraud screen can report, including an unspecified default and an error
 * state.
 */
package com.velvomex.features.onboarding.signup.identityverification.domain.model

enum class FraudScreenStatus {
    FRAUD_SCREEN_STATUS_UNSPECIFIED,
    FRAUD_SCREEN_STATUS_VERIFIED,
    FRAUD_SCREEN_STATUS_DENIED,
    FRAUD_SCREEN_STATUS_WAITING_ROOM,
    FRAUD_SCREEN_STATUS_NOT_VERIFIED,
    FRAUD_SCREEN_STATUS_ERROR,
}
