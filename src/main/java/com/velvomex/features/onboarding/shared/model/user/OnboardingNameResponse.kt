/*
 * Wraps a single Name value under the name field, non-null.
 */
package com.velvomex.features.onboarding.shared.model.user

data class OnboardingNameResponse(
    val name: Name
)
