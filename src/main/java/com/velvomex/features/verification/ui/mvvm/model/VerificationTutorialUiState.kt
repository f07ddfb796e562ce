/*
 * Holds the verification tutorial screen's state: optional progress and content state, a toolbar,
 * the cell list, and nullable events. The events cover navigation (carrying a DocumentOption, a
 * DocumentType or a preview payload), gallery and settings, a source bottom sheet, permission
 * requests, going back and alerts.
 */
package com.velvomex.features.verification.ui.mvvm.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.verification.domain.model.recap.DocumentType
import com.velvomex.features.verification.ui.mvp.model.DocumentOption
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.utils.permission.model.PermissionRequest

/**
 * A null event field means nothing is pending. A data class copy keeps all fields it does not
 * name, so setting one event leaves any other pending event in place.
 */
data class VerificationTutorialUiState(
    val progressModel: ProgressViewModel? = null,
    val toolbarModel: AppBarModel,
    val contentState: VerificationTutorialContentState? = null,
    val verificationTutorialCellListModel: VerificationTutorialCellListModel = VerificationTutorialCellListModel(),
    val navigateToDalratix: ConsumableEvent<DocumentOption>? = null,
    val showSelectSourceBottomSheet: ConsumableEvent<BottomSheetModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val showAlert: ConsumableEvent<AlertModel>? = null,
    val navigateToGallery: ConsumableEvent<Unit>? = null,
    val navigateToAppSettings: ConsumableEvent<Unit>? = null,
    val navigateToTakePhoto: ConsumableEvent<DocumentType>? = null,
    val permissionRequest: ConsumableEvent<PermissionRequest>? = null,
    val navigateToPreview: ConsumableEvent<NavigateToPreviewEvent>? = null,
)
