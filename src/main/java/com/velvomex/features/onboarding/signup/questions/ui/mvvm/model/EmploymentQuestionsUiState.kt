package com.velvomex.features.onboarding.signup.questions.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel

/**
 * An immutable value that represents a UI state
 */
internal data class EmploymentQuestionsUiState(
    val toolbarModel: AppBarModel? = null,
    val buttonGroupNavigationModel: ButtonGroupNavigationModel? = null,
    val screenModel: EmploymentQuestionsScreenModel = EmploymentQuestionsScreenModel(),
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<Unit>? = null,
    val bottomSheetModel: ConsumableEvent? = null,
    val dismissBottomSheet: ConsumableEvent? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val clearEmploymentStatusFocus: ConsumableEvent? = null,
    val enablePrimaryButton: ConsumableEvent? = null,
    val employmentQuestionsComplete: ConsumableEvent? = null,
)
