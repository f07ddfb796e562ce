/*
 * Immutable state for the duplicate screen. Only the toolbar model is required; the one-shot
 * ConsumableEvent fields and the progress model default to null, so a copy sets only what should
 * happen next.
 */
package com.velvomex.features.onboarding.shared.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class DuplicateUiState(
    val progressModel: ProgressViewModel? = null,

    val toolbarModel: AppBarModel,

    val navigateBack: ConsumableEvent<Unit>? = null,

    val notificationDialogModel: ConsumableEvent<NotificationDialogModel>? = null,

    val callCustomerContactClicked: ConsumableEvent<Unit>? = null,
)
