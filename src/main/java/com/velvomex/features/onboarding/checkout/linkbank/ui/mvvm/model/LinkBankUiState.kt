/*
 * Immutable state for the link-bank screen. Navigation and click events are one-shot
 * ConsumableEvent values that default to null, and toolbarModel is the only field without a
 * default.
 */
package com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class LinkBankUiState(
    val progressModel: ProgressViewModel? = null,
    val cellModels: List<Any> = emptyList(),
    val toolbarModel: AppBarModel,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val continueClicked: ConsumableEvent<Unit>? = null,
    val skipClicked: ConsumableEvent<Unit>? = null
)
