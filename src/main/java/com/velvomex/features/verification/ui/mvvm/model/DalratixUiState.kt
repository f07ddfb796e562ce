/*
 * Immutable snapshot of the Dalratix screen: optional progress, toolbar, untyped body and footer
 * cell lists, and nullable ConsumableEvent fields for alerts, forward and back navigation, and
 * document upload.
 */
package com.velvomex.features.verification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.features.verification.ui.mvp.model.NavigateToDalratixEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Only toolbarModel has no default, so every state must supply it.
 */
data class DalratixUiState(
    val showAlert: ConsumableEvent<AlertModel>? = null,
    val progressModel: ProgressViewModel? = null,
    val toolbarModel: AppBarModel,
    val cellModels: List<Any> = emptyList(),
    val footerModels: List<Any> = emptyList(),
    val navigateToDalratix: ConsumableEvent<NavigateToDalratixEvent>? = null,
    val navigateBackState: ConsumableEvent<Unit>? = null,
    val onDalratixDocumentUploaded: ConsumableEvent<Unit>? = null,
)
