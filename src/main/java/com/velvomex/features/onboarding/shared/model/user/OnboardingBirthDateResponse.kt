/*
 * Wraps a single BirthDate, which itself holds a non-null LocalDate.
 */
package com.velvomex.features.onboarding.shared.model.user

data class OnboardingBirthDateResponse(
    val birthdate: BirthDate
)
