/*
 * Translates the client onboarding location enum into the API-side OnboardingLocation, one entry
 * to the entry of the same name.
 */
package com.velvomex.base.integration.mapper.onboarding

import com.velvomex.api.onboarding.model.OnboardingLocation
import com.velvomex.client.onboarding.model.OnboardingLocation.*

class OnboardingLocationMapper {
    // As a when expression without else, it must cover every client entry; a new one breaks
    // compilation here until a matching line is added.
    fun map(model: com.velvomex.client.onboarding.model.OnboardingLocation) = when (model) {
        REG_INITIAL -> OnboardingLocation.REG_INITIAL
        REG_INITIAL_SHORT -> OnboardingLocation.REG_INITIAL_SHORT
        REG_CONTENT_HOME -> OnboardingLocation.REG_CONTENT_HOME
        HOME -> OnboardingLocation.HOME
        EXCEPTION_LOCKED_ACCOUNT -> OnboardingLocation.EXCEPTION_LOCKED_ACCOUNT
        EXCEPTION_ARCHIVES -> OnboardingLocation.EXCEPTION_ARCHIVES
        EXCEPTION_REACTIVATION -> OnboardingLocation.EXCEPTION_REACTIVATION
        UNKNOWN -> OnboardingLocation.UNKNOWN
    }
}
