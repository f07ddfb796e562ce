package com.velvomex.features.goals.createeditgoal.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

/**
 * The completion event stays null until generation finishes.
 */
internal data class GeneratingRecommendationsUiState constructor(
    val generatingRecommendationsComplete: ConsumableEvent? = null,
)
