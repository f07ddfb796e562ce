/*
 * Describes the gateway step's state: optional progress, plus alert, back navigation and
 * completion wrapped in ConsumableEvent, with completion carrying a QuestionsUiEvent instead of
 * Unit.
 */
package com.velvomex.features.onboarding.signup.questions.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class QuestionsGatewayUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val onQuestionsGatewayComplete: ConsumableEvent<QuestionsUiEvent>? = null
)
