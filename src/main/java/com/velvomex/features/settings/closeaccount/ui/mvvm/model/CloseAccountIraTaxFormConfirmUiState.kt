/*
 * Immutable state holder for the tax confirmation screen, with plain display values such as the
 * toolbar, CTA, confirmation details and account alongside ConsumableEvent-wrapped signals for CTA
 * enabling, back navigation, a notification dialog and completion.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.internal.models.StashAccount2
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.viewmodel.Cta2

/**
 * editCta is the only parameter without a default, so every construction must pass it, even as
 * null; all other fields start null.
 */
data class CloseAccountIraTaxFormConfirmUiState(
    val toolbarModel: AppBarModel? = null,
    val editCta: Cta2?,
    val closeAccountTaxConfirmationDetails: CloseAccountTaxConfirmationDetails? = null,
    val account: StashAccount2? = null,
    val enableCta: ConsumableEvent<Boolean>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val notificationDialogModel: ConsumableEvent<NotificationDialogModel>? = null,
    val onTaxConfirmationComplete: ConsumableEvent<CloseAccountStep>? = null,
)
