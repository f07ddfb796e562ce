package com.velvomex.features.settings.closeaccount.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.internal.models.StashAccount2
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Every field defaults to null, so the no-argument constructor gives a valid empty state. Being a
 * data class, copy() can set one field and keep the rest.
 */
data class CloseAccountIraTaxFormUiState(
    val toolbarModel: AppBarModel? = null,
    val progressModel: ProgressViewModel? = null,
    val account: StashAccount2? = null,
    val alertModel: ConsumableEvent? = null,
    val taxInputError: ConsumableEvent? = null,
    val enableCta: ConsumableEvent? = null,
    val navigateBack: ConsumableEvent? = null,
    val navigateToWebView: ConsumableEvent? = null,
    val callSupport: ConsumableEvent? = null,
    val bottomSheet: ConsumableEvent? = null,
    val onTaxFormStepComplete: ConsumableEvent? = null,
)
