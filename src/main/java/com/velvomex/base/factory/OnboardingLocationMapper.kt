/*
 * Turns a restricted screen model and an optional onboarding location into a router model that
 * pairs the screen with its next step.
 */
package com.velvomex.base.factory

import com.velvomex.api.onboarding.model.OnboardingLocation
import com.velvomex.router.domain.model.RestrictedModel
import com.velvomex.router.domain.model.RestrictedNextStep
import com.velvomex.router.model.RestrictedScreenModel

class OnboardingLocationMapper {
    /**
     * A non-dismissible screen always gets RestrictedDismiss; otherwise HOME maps to
     * RestrictedRetry, REG_CONTENT_HOME maps to RestrictedAcknowledge, and any other or null
     * location maps to RestrictedDismiss.
     */
    private fun mapLocation(location: OnboardingLocation?, enabled: Boolean): RestrictedNextStep =
        if (!enabled) {
            RestrictedNextStep.RestrictedDismiss
        } else {
            when (location) {
                OnboardingLocation.HOME -> RestrictedNextStep.RestrictedRetry
                OnboardingLocation.REG_CONTENT_HOME -> RestrictedNextStep.RestrictedAcknowledge
                else -> RestrictedNextStep.RestrictedDismiss
            }
        }

    /**
     * The screen's isDismissible flag decides whether the location is consulted at all.
     */
    fun toRouterModel(screenModel: RestrictedScreenModel, location: OnboardingLocation?): RestrictedModel =
        RestrictedModel(
            restrictedScreenModel = screenModel,
            restrictedNextStep = mapLocation(location, screenModel.isDismissible),
        )
}
