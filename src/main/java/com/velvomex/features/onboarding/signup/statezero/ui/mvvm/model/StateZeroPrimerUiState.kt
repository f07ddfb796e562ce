/*
 * Primer screen state: an optional toolbar plus events to set up cells, go to onboarding questions
 * or navigate back, all null by default.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel

data class StateZeroPrimerUiState(
    val toolbarModel: AppBarModel? = null,
    val initCells: ConsumableEvent<Unit>? = null,
    val navigateToOnboardingQuestions: ConsumableEvent<Unit>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null
)
