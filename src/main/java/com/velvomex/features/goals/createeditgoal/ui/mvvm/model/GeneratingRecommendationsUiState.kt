package com.velvomex.features.goals.createeditgoal.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

/**
 * The completion event stays null until generation finishes.
 */import com.velvomex.features.goals.shared.model.goals.goal.GoalId2

internal data class GeneratingRecommendationsUiState constructor(
    val generatingRecommendationsComplete: ConsumableEvent<GoalId2>? = null,
)
