package com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model

import com.velvomex.features.onboarding.signup.platformtiers.model.PlanId

/**
 * Sealed representation of a selectable plan tier.
 *
 * Carries the [planId] of the plan.
 */
sealed class PlanSelection {
    abstract val planId: PlanId

    /**
     * Equality includes the subtype, so Growth and StashPlus selections never match, even with
     * equal planId.
     */
    data class GrowthSelection(override val planId: PlanId) : PlanSelection()

    data class StashPlusSelection(override val planId: PlanId) : PlanSelection()
}
