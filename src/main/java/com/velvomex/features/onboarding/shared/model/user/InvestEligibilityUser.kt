/*
 * Pairs a birth date with nationality details, both required and non-null.
 */
package com.velvomex.features.onboarding.shared.model.user

data class InvestEligibilityUser(
    val birthdate: BirthDate,
    val nationality: Nationality
)
