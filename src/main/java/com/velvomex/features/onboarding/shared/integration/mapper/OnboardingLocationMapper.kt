/*
 * Translates the client onboarding location enum into the API-module OnboardingLocation, with one
 * branch for each constant and matching names on both sides.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.api.onboarding.model.OnboardingLocation
import com.velvomex.client.onboarding.model.OnboardingLocation as ClientOnboardingLocation

class OnboardingLocationMapper {

    /**
     * The when expression has no else branch, so it stays exhaustive only while every client
     * constant is listed. A constant added to the client enum stops this from compiling until a
     * branch for it is added here.
     */
    fun toDomain(model: ClientOnboardingLocation): OnboardingLocation = when (model) {
        ClientOnboardingLocation.REG_INITIAL -> OnboardingLocation.REG_INITIAL
        ClientOnboardingLocation.REG_INITIAL_SHORT -> OnboardingLocation.REG_INITIAL_SHORT
        ClientOnboardingLocation.REG_CONTENT_HOME -> OnboardingLocation.REG_CONTENT_HOME
        ClientOnboardingLocation.HOME -> OnboardingLocation.HOME
        ClientOnboardingLocation.EXCEPTION_LOCKED_ACCOUNT -> OnboardingLocation.EXCEPTION_LOCKED_ACCOUNT
        ClientOnboardingLocation.EXCEPTION_ARCHIVES -> OnboardingLocation.EXCEPTION_ARCHIVES
        ClientOnboardingLocation.EXCEPTION_REACTIVATION -> OnboardingLocation.EXCEPTION_REACTIVATION
        // UNKNOWN maps straight to UNKNOWN, and no other client value falls back to it.
        ClientOnboardingLocation.UNKNOWN -> OnboardingLocation.UNKNOWN
    }

}
