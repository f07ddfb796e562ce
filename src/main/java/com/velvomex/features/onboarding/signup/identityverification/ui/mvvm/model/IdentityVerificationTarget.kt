/*
 * Closed set of destinations carried by the identity verification screens' navigation and
 * completion events. Each case is a stateless singleton, and because the class is sealed, adding
 * one breaks every exhaustive when until it handles the new case.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model

sealed class IdentityVerificationTarget {
    object Denied : IdentityVerificationTarget()
    object ManualReview : IdentityVerificationTarget()
    object Outage : IdentityVerificationTarget()
    object Gateway : IdentityVerificationTarget()
    object Verification : IdentityVerificationTarget()
    object Verified : IdentityVerificationTarget()
    object Logout : IdentityVerificationTarget()
    object Exit : IdentityVerificationTarget()
    object NotVerified : IdentityVerificationTarget()
    object ReviewPii : IdentityVerificationTarget()
    object ReviewDocuments : IdentityVerificationTarget()
    object WaitingRoom : IdentityVerificationTarget()
}
