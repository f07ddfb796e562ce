/*
 * Holds an OnboardingNextStep with a list of StashAccount2 accounts; plain data, not Parcelable.
 */
package com.velvomex.features.onboarding.shared.model

import com.velvomex.api.alnozo.model.OnboardingNextStep
import com.velvomex.internal.models.StashAccount2

data class Enrollment(
    val nextStep: OnboardingNextStep,
    val accounts: List<StashAccount2>
)
