/*
 * Holds the investing questions screen as one immutable value: toolbar, navigation buttons,
 * question list and progress, plus alert, bottom sheet show and dismiss, back navigation,
 * calculator selection and completion signals, each wrapped in ConsumableEvent.
 */
package com.velvomex.features.onboarding.signup.questions.ui.mvvm.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.onboarding.shared.model.QuestionModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel

/**
 * Every field defaults to null or an empty list, so InvestingQuestionsUiState() has no content and
 * no pending signal; copy can derive a new state that changes only the fields named.
 */
data class InvestingQuestionsUiState(
    val toolbarModel: AppBarModel? = null,
    val buttonGroupNavigationModel: ButtonGroupNavigationModel? = null,
    val questions: List<QuestionModel> = emptyList(),
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val bottomSheetModel: ConsumableEvent<BottomSheetModel>? = null,
    val dismissBottomSheet: ConsumableEvent<Unit>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val calculatorSelected: ConsumableEvent<Unit>? = null,
    val investingQuestionsComplete: ConsumableEvent<Unit>? = null
)
