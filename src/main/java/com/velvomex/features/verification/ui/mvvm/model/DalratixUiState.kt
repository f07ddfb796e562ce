package com.velvomex.features.verification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Only toolbarModel is required; cells and footers default to empty, and every event and the
 * progress model start null.
 */
data class DalratixUiState(
    val showAlert: ConsumableEvent? = null,
    val progressModel: ProgressViewModel? = null,
    val toolbarModel: AppBarModel,
    val cellModels: List<Any> = emptyList(),
    val footerModels: List<Any> = emptyList(),
    val navigateToDalratix: ConsumableEvent? = null,
    val navigateBackState: ConsumableEvent? = null,
    val onDalratixDocumentUploaded: ConsumableEvent? = null,
)
