/*
 * Immutable state for the social security entry screen. The toolbar model is required, while
 * progress, alert, keyboard hiding, back navigation and validation-error signals default to null.
 * Showing and hiding the validation error are two separate ConsumableEvent fields.
 */
package com.velvomex.features.onboarding.shared.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class SocialSecurityUiState(
    val progressModel: ProgressViewModel? = null,

    val alertModel: ConsumableEvent<AlertModel>? = null,

    val hideKeyboard: ConsumableEvent<Unit>? = null,

    val toolbarModel: AppBarModel,

    val navigateBack: ConsumableEvent<Unit>? = null,

    val showValidationError: ConsumableEvent<Unit>? = null,

    val hideValidationError: ConsumableEvent<Unit>? = null,
)
