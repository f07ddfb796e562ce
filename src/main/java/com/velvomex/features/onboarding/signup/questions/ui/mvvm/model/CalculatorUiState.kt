package com.velvomex.features.onboarding.signup.questions.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import java.math.BigInteger

/**
 * An immutable value that represents a UI state of the Calculator
 */
data class CalculatorUiState(
    val toolbarModel: AppBarModel? = null,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val inProgress: Boolean = true,
    val enablePrimaryButton: Boolean = false,
    val netWorth: BigInteger? = null,
    val onCalculatorComplete: ConsumableEvent<Unit>? = null,
)
