/*
 * Wraps an AccountsEnrollment as the single field of a request.
 */
package com.velvomex.features.onboarding.shared.model

data class AccountsEnrollmentRequest(
    val accountsEnrollment: AccountsEnrollment
)
