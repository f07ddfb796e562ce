package com.velvomex.features.verification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * toolbarModel is the only field without a default. progressModel, contentState and every event
 * field start as null. Events are star-projected, so their payload types are not checked here.
 */
data class VerificationTutorialUiState(
    val progressModel: ProgressViewModel? = null,
    val toolbarModel: AppBarModel,
    val contentState: VerificationTutorialContentState? = null,
    val verificationTutorialCellListModel: VerificationTutorialCellListModel = VerificationTutorialCellListModel(),
    val navigateToDalratix: ConsumableEvent<*>? = null,
    val showSelectSourceBottomSheet: ConsumableEvent<*>? = null,
    val navigateBack: ConsumableEvent<*>? = null,
    val showAlert: ConsumableEvent<*>? = null,
    val navigateToGallery: ConsumableEvent<*>? = null,
    val navigateToAppSettings: ConsumableEvent<*>? = null,
    val navigateToTakePhoto: ConsumableEvent<*>? = null,
    val permissionRequest: ConsumableEvent<*>? = null,
    val navigateToPreview: ConsumableEvent<*>? = null,
)
