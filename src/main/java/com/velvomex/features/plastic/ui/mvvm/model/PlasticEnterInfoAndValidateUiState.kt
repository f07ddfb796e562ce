/*
 * State for the screen that takes card info and validates it. Every field except the toolbar has a
 * default. The alerts, keyboard hiding, cell refresh and completion are optional ConsumableEvent
 * values.
 */
package com.velvomex.features.plastic.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class PlasticEnterInfoAndValidateUiState(
    val disclosure: CharSequence? = null,
    val toolbarModel: AppBarModel,
    val cells: List<Any> = emptyList(),
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val hideKeyboard: ConsumableEvent<Unit>? = null,
    val notifyCellChanged: ConsumableEvent<Unit>? = null,
    val plasticEnterInfoAndValidateComplete: ConsumableEvent<PlasticEnterInfoAndValidateResult>? = null,
) {
    /**
     * The completion event carries one of exactly two outcomes, CardAuthorized or Canceled, so a
     * when over it can cover both.
     */
    sealed interface PlasticEnterInfoAndValidateResult {
        data object CardAuthorized : PlasticEnterInfoAndValidateResult
        data object Canceled : PlasticEnterInfoAndValidateResult
    }
}
