/*
 * Immutable state holder for the tax form screen, with plain display values such as the toolbar,
 * progress model and account alongside ConsumableEvent-wrapped signals for alerts, input errors,
 * CTA enabling, navigation, support calls, bottom sheets and step completion.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.settings.closeaccount.model.TaxForm
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.internal.models.StashAccount2
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Every parameter defaults to null, so the no-argument constructor gives an empty state.
 * taxInputError has a nullable payload, so its event can carry null as well as an ErrorState,
 * while onTaxFormStepComplete carries a TaxForm.
 */
data class CloseAccountIraTaxFormUiState(
    val toolbarModel: AppBarModel? = null,
    val progressModel: ProgressViewModel? = null,
    val account: StashAccount2? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val taxInputError: ConsumableEvent<ErrorState?>? = null,
    val enableCta: ConsumableEvent<Boolean>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val navigateToWebView: ConsumableEvent<WebViewModel>? = null,
    val callSupport: ConsumableEvent<Boolean>? = null,
    val bottomSheet: ConsumableEvent<BottomSheetModel>? = null,
    val onTaxFormStepComplete: ConsumableEvent<TaxForm>? = null,
)
