/*
 * Response wrapper carrying one non-null Enrollment under the enrollments field.
 */
package com.velvomex.features.onboarding.shared.model

data class AccountsEnrollmentResponse(val enrollments: Enrollment)
