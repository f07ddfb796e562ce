package com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model

import com.velvomex.features.onboarding.signup.platformtiers.domain.model.FrequencyUnit

/**
 * State model for subscription tiers content.
 *
 * @property growthPrice price of the Growth plan.
 * @property stashPlusPrice price of the StashPlus plan.
 * @property frequency selected billing frequency.
 * @property features list of feature rows for the comparison table.
 * @property selectedPlan currently selected plan.
 * @property growthTier the Growth tier selection.
 * @property stashPlusTier the StashPlus tier selection.
 * @property isSevenDayTrialEnabled whether to show 7-day free trial UI.
 */
data class SubscriptionTiersContentState(
    val growthPrice: Float,
    val stashPlusPrice: Float,
    val frequency: FrequencyUnit,
    val features: List<FeatureRow>,
    val selectedPlan: PlanSelection,
    val growthTier: PlanSelection,
    val stashPlusTier: PlanSelection,
    val isSevenDayTrialEnabled: Boolean
)
