/*
 * Builds the UI state for the identity verification success screen and reports its analytics
 * events. At construction the view model logs a screen view and asks the cell factory for the
 * success cells, handing it the done-click handler as a callback. A done tap logs a second event
 * and posts a one-shot event. The content, progress and event flows are merged into a single state
 * that also carries a toolbar built once.
 */
package com.velvomex.features.verification.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.features.verification.analytics.VerificationEventFactory
import com.velvomex.features.verification.ui.factory.identity.IdentityDoneCellFactory
import com.velvomex.features.verification.ui.mvvm.model.SuccessCellListModel
import com.velvomex.features.verification.ui.mvvm.model.SuccessUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Drives the identity verification success screen.
 *
 * Content, progress, toolbar and one-shot [ConsumableEvent] state are combined into [uiState].
 */
internal class SuccessViewModel(
    private val successCellFactory: IdentityDoneCellFactory,
    toolbarBinderFactory: ToolbarModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val verificationEventFactory: VerificationEventFactory,
) : ViewModel() {

    /**
     * Holds the one-shot done event that onDoneClick posts; uiState exposes it as onDoneClick.
     */
    private val events: MutableStateFlow<ConsumableEvent<Unit>?> = createEmptyStateFlow()

    // Progress bar state.
    private val progressState: MutableStateFlow<ProgressViewModel?> = MutableStateFlow(null)
    /**
     * Built once at construction and put unchanged into every state, including the initial one.
     */
    private val toolbarBinder = toolbarBinderFactory.makeFlatAppBar()
    /**
     * Keeps the default model until the coroutine started by setContent replaces it.
     */
    private val contentState: MutableStateFlow<SuccessCellListModel> =
        MutableStateFlow(SuccessCellListModel())

    fun trackDoneClick() {
        mixpanelLogger.trackAnalyticsEvent(verificationEventFactory.thanksDoneEvent())
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(verificationEventFactory.thanksLoadEvent())
    }

    /**
     * Logs the analytics event first, then posts the event.
     */
    internal fun onDoneClick() {
        trackDoneClick()
        emitEvent(events)
    }

    fun setContent() {
        viewModelScope.launch {
            contentState.update {
                // Passing ::onDoneClick lets a tap on the factory's cells reach this view model.
                successCellFactory.createSuccessModel(::onDoneClick)
            }

        }
    }

    /**
     * Runs once per instance, before uiState is created, because Kotlin runs initializers in
     * declaration order.
     */
    init {
        trackScreenView()
        setContent()
    }

    /**
     * The lambda ignores its arguments and reads each flow's current value, so any emission
     * rebuilds the whole state.
     */
    val uiState: StateFlow<SuccessUiState> =
        combine(contentState, progressState, contentState, events) { _, _, _, _ ->
            SuccessUiState(
                progressModel = progressState.value,
                toolbarModel = toolbarBinder,
                cellModel = contentState.value,
                onDoneClick = events.value
            )
        }.stateInWhileSubscribed(scope = viewModelScope, initialValue = SuccessUiState(toolbarModel = toolbarBinder))
}
