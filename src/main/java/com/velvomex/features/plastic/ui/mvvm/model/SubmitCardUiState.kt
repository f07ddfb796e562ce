package com.velvomex.features.plastic.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.Cta2

/**
 * Event fields default to null, meaning nothing pending; copy() keeps an existing event unless a
 * new value replaces it.
 */
data class SubmitCardUiState(
    val skipCta: Cta2? = null,
    val footerDisclosure: CharSequence,
    val toolbarModel: AppBarModel,
    val cells: List<*> = emptyList<Any>(),
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<*>? = null,
    val hideKeyboard: ConsumableEvent<Unit>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val notifyCellChanged: ConsumableEvent<Int>? = null,
    val navigateToWebView: ConsumableEvent<*>? = null,
    val navigateToPdf: ConsumableEvent<*>? = null,
    val submitCardComplete: ConsumableEvent<Unit>? = null
) {

    /**
     * Only these two answers exist, so a when over them needs no else branch.
     */
    sealed interface SubmitCardUiAction {
        object Confirmed : SubmitCardUiAction
        object Declined : SubmitCardUiAction
    }

}
