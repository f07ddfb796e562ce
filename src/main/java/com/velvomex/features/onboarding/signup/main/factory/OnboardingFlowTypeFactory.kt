/*
 * Chooses the onboarding flow type. Signed-out users always get `SHORTENED`; signed-in users are
 * routed by the stored onboarding location.
 */
package com.velvomex.features.onboarding.signup.main.factory

import com.velvomex.api.onboarding.model.OnboardingLocation
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.datamanager.user.UserManager
import com.velvomex.router.model.OnboardingFlowType

/**
 * Determines the [OnboardingFlowType] from the user's authentication status and the stored
 * [OnboardingLocation].
 */
class OnboardingFlowTypeFactory(
    private val userManager: UserManager,
    private val onboardingLocationManager: OnboardingLocationHolder
) {
    fun determineFlowType(): OnboardingFlowType {
        val isAuthenticated = userManager.isAuthenticated
        // Authentication is checked first, so the stored location is ignored for signed-out users.
        if (!isAuthenticated) {
            return OnboardingFlowType.SHORTENED
        }

        // Both initial registration locations give `SHORTENED` and the content-home location gives
        // `CONTENT_MOAT`. Any other value falls to `UNKNOWN`.
        return when (onboardingLocationManager.onboardingLocation) {
            OnboardingLocation.REG_INITIAL_SHORT,
            OnboardingLocation.REG_INITIAL -> OnboardingFlowType.SHORTENED
            OnboardingLocation.REG_CONTENT_HOME -> OnboardingFlowType.CONTENT_MOAT
            else -> OnboardingFlowType.UNKNOWN
        }
    }
}
