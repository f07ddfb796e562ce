/*
 * Lists the follow-up actions a verification can ask for, or none or unspecified.
 */
package com.velvomex.features.onboarding.signup.identityverification.domain.model

enum class VerificationAction {
    VERIFICATION_ACTION_REVIEW_PII,
    VERIFICATION_ACTION_REVIEW_DOCUMENTS,
    VERIFICATION_ACTION_UNSPECIFIED,
    VERIFICATION_ACTION_NONE
}
