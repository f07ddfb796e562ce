/*
 * Like Enrollment, but the next step is a StashAccountType, and it adds an account-lock flag.
 */
package com.velvomex.features.onboarding.shared.model

import com.velvomex.internal.models.StashAccountType
import com.velvomex.internal.models.StashAccount2

data class EnrollmentV3(
    val nextStep: StashAccountType,
    val isAccountLocked: Boolean,
    val accounts: List<StashAccount2>
)
