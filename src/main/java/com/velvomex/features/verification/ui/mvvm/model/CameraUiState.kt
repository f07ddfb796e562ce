package com.velvomex.features.verification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Every field has a default, so CameraUiState() starts with the toolbar hidden and nothing
 * pending.
 */
data class CameraUiState(
    val toolbarModel: AppBarModel = AppBarModel.Hidden,
    val navigateToPreview: ConsumableEvent? = null,
    val navigateBack: ConsumableEvent? = null,
    val progressModel: ProgressViewModel? = null
)
