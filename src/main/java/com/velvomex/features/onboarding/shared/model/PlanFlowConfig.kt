/*
 * Immutable pair of two boolean flags, compared by value as a data class.
 */
package com.velvomex.features.onboarding.shared.model

data class PlanFlowConfig(
    val isSevenDayTrialEnabled: Boolean,
    val tierRedesignEnabled: Boolean
)
