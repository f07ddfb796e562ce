/*
 * Request body with a single accounts enrollment payload as its only field.
 */
package com.velvomex.features.onboarding.shared.model

data class AccountsEnrollmentRequestV3(
    val accountsEnrollment: AccountsEnrollmentV3
)
