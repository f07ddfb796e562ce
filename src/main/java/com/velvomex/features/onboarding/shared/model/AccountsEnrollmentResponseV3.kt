/*
 * Response wrapper carrying one non-null EnrollmentV3 under the enrollments field.
 */
package com.velvomex.features.onboarding.shared.model

data class AccountsEnrollmentResponseV3(
    val enrollments: EnrollmentV3
)
