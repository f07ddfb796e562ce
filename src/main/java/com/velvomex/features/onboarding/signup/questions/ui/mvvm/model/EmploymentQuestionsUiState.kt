package com.velvomex.features.onboarding.signup.questions.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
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
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val bottomSheetModel: ConsumableEvent<BottomSheetModel>? = null,
    val dismissBottomSheet: ConsumableEvent<Unit>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val clearEmploymentStatusFocus: ConsumableEvent<Unit>? = null,
    val enablePrimaryButton: ConsumableEvent<Boolean>? = null,
    val employmentQuestionsComplete: ConsumableEvent<Unit>? = null,
)
