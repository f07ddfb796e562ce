/*
 * Display values for a frequency, where the saving percentage and strike-through price are
 * optional.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.model

data class FrequencyDisplayModel(
    val amount: Float,
    val savingPercentage: Int?,
    val strikeThroughPrice: String?,
    val unit: FrequencyUnit,
)
