/*
 * A snapshot of the camera screen: the toolbar is hidden by default, progress is optional, and
 * one-shot events handle going back or moving to the preview.
 */
package com.velvomex.features.verification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class CameraUiState(
    val toolbarModel: AppBarModel = AppBarModel.Hidden,
    val navigateToPreview: ConsumableEvent<NavigateToPreviewEvent?>? = null,
    val navigateBack: ConsumableEvent<Unit?>? = null,
    val progressModel: ProgressViewModel? = null
)
