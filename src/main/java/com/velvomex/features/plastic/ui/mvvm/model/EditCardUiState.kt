/*
 * Holds the edit card screen's UI state as one immutable snapshot. One-shot actions are carried as
 * nullable ConsumableEvent fields, which stay null until there is something to deliver.
 */
package com.velvomex.features.plastic.ui.mvvm.model

import androidx.core.view.MenuProvider
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Only disclosure, toolbarModel and menuProvider are required. cells starts empty and every other
 * field defaults to null, so a new state has no progress, alert or pending navigation.
 */
data class EditCardUiState(
    val disclosure: CharSequence,
    val toolbarModel: AppBarModel,
    val menuProvider: MenuProvider,
    val cells: List<Any> = listOf(),
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val hideKeyboard: ConsumableEvent<Unit>? = null,
    val notificationDialog: ConsumableEvent<*>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val notifyCellChanged: ConsumableEvent<*>? = null,
    val editCardComplete: ConsumableEvent<*>? = null,
    val navigateToWebView: ConsumableEvent<*>? = null
) {
    /**
     * A when over EditCardEvent can cover all four singleton objects without an else branch.
     */
    sealed interface EditCardEvent {
        object EventA : EditCardEvent
        object EventB : EditCardEvent
        object CardEdited : EditCardEvent
        object CardRemoved : EditCardEvent
    }
}
