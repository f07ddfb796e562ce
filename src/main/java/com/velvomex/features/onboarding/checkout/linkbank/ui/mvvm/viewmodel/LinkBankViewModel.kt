/*
 * Builds the link-bank onboarding screen state by merging a cell list, a progress model and three
 * event flows into one LinkBankUiState, and sends analytics events when the screen is viewed and
 * when link-start is clicked. Cells are created once at construction. Click handlers push into
 * event flows, and the combined state picks these up. An AtomicBoolean is shared between the
 * onStart and onEach paths so the viewed event is not sent on every emission.
 */
package com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.onboarding.checkout.linkbank.ui.factory.LinkBankCellFactory
import com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.model.LinkBankUiState
import com.velvomex.product.events.Events
import com.velvomex.product.v1.ExternalAccountLinkStartClickedProperties
import com.velvomex.product.v1.ExternalAccountLinkStartViewedProperties
import com.velvomex.product.v1.buildExternalAccountLinkStartClickedEvent
import com.velvomex.product.v1.buildExternalAccountLinkStartViewedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

internal class LinkBankViewModel(
    private val cellFactory: LinkBankCellFactory,
    private val segmentLogger: SegmentDataController,
    toolbarBinderFactory: ToolbarModelFactory,
) : ViewModel() {
    /**
     * Built once and carried unchanged into every emitted state.
     */
    private val toolbarBinder = toolbarBinderFactory.makeDefaultAppBar()
    private val accounts = createStateFlow(emptyList<Cell<*>>())
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    private val navigationEvents = createEmptyStateFlow<Unit>()
    private val linkStartEvents = createEmptyStateFlow<Unit>()
    private val continueEvents = createEmptyStateFlow<Unit>()

    /**
     * Template for every emitted state and also the initial value of uiState.
     */
    private val uiModel =
        LinkBankUiState(
            toolbarModel = toolbarBinder,
        )

    /**
     * Recomputes whenever any of the five flows emits.
     */
    private val combinedState =
        combine(
            progressState,
            navigationEvents,
            accounts,
            linkStartEvents,
            continueEvents,
        ) {
            // The lambda ignores its arguments and reads each flow's current value directly.
            _,
            _,
            _,
            _,
            _,
            ->
            uiModel.copy(
                progressModel = progressState.value,
                cellModels = accounts.value,
                navigateBack = navigationEvents.value,
                continueClicked = linkStartEvents.value,
                skipClicked = continueEvents.value,
            )
        }

    /**
     * Shared by the onStart and onEach blocks, so whichever runs first logs the view and the other
     * skips it.
     */
    private val loggedScreenViewed = AtomicBoolean(false)

    init {
        // Runs at construction, after the flows above exist, so the cells are present before
        // anything collects uiState.
        accounts.update { cellFactory.createCells() }
    }

    fun logLinkStartClicked() {
        segmentLogger.trackEvent(
            Events.buildExternalAccountLinkStartClickedEvent(
                externalAccountConnectionType = null,
                externalAccountType = null,
                flowType = null,
                accountName = null,
                origin = ExternalAccountLinkStartClickedProperties.Origin.ONBOARDING,
                screen = ExternalAccountLinkStartClickedProperties.Screen.EXTERNAL_ACCOUNT_LINK_ONBOARDING,
            ),
        )
    }

    fun logLinkStartViewed() {
        segmentLogger.trackEvent(
            Events.buildExternalAccountLinkStartViewedEvent(
                origin = ExternalAccountLinkStartViewedProperties.Origin.ONBOARDING,
            ),
        )
    }

    // Logs the screen view once while collected; an upstream failure resets the flag.
    val uiState =
        combine(
            combinedState,
            combinedState.onEach {
                // Logs here only if onStart has not already set the flag.
                if (!loggedScreenViewed.get()) {
                    logLinkStartViewed()
                    loggedScreenViewed.set(true)
                }
            },
        ) { state, _ -> state }
            .catch { loggedScreenViewed.set(false) }
            .onStart {
                // Runs as collection begins, so the view is logged before the first state arrives.
                if (!loggedScreenViewed.get()) {
                    logLinkStartViewed()
                    loggedScreenViewed.set(true)
                }
            }
            .stateInWhileSubscribed(viewModelScope, uiModel)

    /**
     * Tracks the click before emitting, and the emitted value reaches the state's continueClicked
     * field.
     */
    fun onLinkStartClick() {
        logLinkStartClicked()
        linkStartEvents.emitEvent()
    }

    fun onContinueClick() {
        // Feeds the state's skipClicked field.
        continueEvents.emitEvent()
    }
}
