/*
 * Runs the state-zero primer screen. Three event flows (screen start, primary button and secondary
 * button) are combined into one StateZeroPrimerUiState, which is exposed as a StateFlow while it
 * has subscribers. The button handlers emit into these flows, and the primary handler first logs a
 * Mixpanel continue event. An AtomicBoolean ensures that onStart and the first emitted state
 * together trigger only one Segment screen-view call.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.api.onboarding.model.StateZeroInvestOptions
import com.velvomex.datamanager.global.StateZeroInvestHolder
import com.velvomex.features.onboarding.shared.analytics.mixpanel.StateZeroMixpanelEventFactory
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model.StateZeroPrimerUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.PortfolioSetupPrimerViewedProperties
import com.velvomex.product.v1.portfolioSetupPrimerViewedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class StateZeroPrimerViewModel(
    toolbarBinderFactory: ToolbarModelFactory,
    private val eventFactory: StateZeroMixpanelEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val stateZeroSelectionManager: StateZeroInvestHolder,
) : ViewModel() {

    /**
     * Built once, then carried unchanged into every state copy.
     */
    private val toolbarBinder = toolbarBinderFactory.makeFlatAppBar()

    /**
     * The combine lambda ignores its arguments and reads each flow's current value into the
     * matching state field.
     */
    private val screenEvents = createEmptyStateFlow<Unit>()
    private val primaryButtonEvents = createEmptyStateFlow<Unit>()
    private val secondaryButtonEvents = createEmptyStateFlow<Unit>()
    /**
     * Base state for every copy, and also the initial value of uiStateFlow before any upstream
     * emission.
     */
    private val uiState = StateZeroPrimerUiState(toolbarModel = toolbarBinder)

    /**
     * Shared by onStart and the onEach branch, so whichever runs first makes the tracking call and
     * the other skips it.
     */
    private val loggedScreenViewed = AtomicBoolean(false)

    // The screen view is tracked once per collection; the flag is reset when the upstream fails.
    val uiStateFlow: StateFlow<StateZeroPrimerUiState> =
        combine(
            primaryButtonEvents,
            screenEvents,
            secondaryButtonEvents,
        ) { _ ->
            uiState.copy(
                initCells = screenEvents.value,
                navigateToOnboardingQuestions = primaryButtonEvents.value,
                navigateBack = secondaryButtonEvents.value,
            )
        }.let { uiStates ->
            combine(
                uiStates,
                uiStates.onEach {
                    // This branch is combined with the same uiStates and then dropped, so tracking
                    // is only a side effect of collection.
                    if (!loggedScreenViewed.get()) {
                        trackScreenViewed()
                        loggedScreenViewed.set(true)
                    }
                },
            ) { state, _ -> state }
        }
            .catch {
                // The error is swallowed and the flow completes; clearing the flag lets the next
                // collection track again.
                loggedScreenViewed.set(false)
            }
            .onStart {
                // Runs before upstream emits, so the first tracking call normally happens here.
                if (!loggedScreenViewed.get()) {
                    trackScreenViewed()
                    loggedScreenViewed.set(true)
                }
            }
            .stateInWhileSubscribed( viewModelScope, uiState)

    /**
     * Emitting the screen event here places it in initCells of the first combined state; the
     * Mixpanel impression is logged once per ViewModel instance.
     */
    init {
        emitEvent(
            screenEvents,
        )
        logPrimerViewed()
    }

    fun trackScreenViewed() {
        // Only the two brokerage options map to a flow type; any other value returns without
        // sending a Segment event.
        val type = when (stateZeroSelectionManager.investOptions) {
            StateZeroInvestOptions.PERSONAL_BROKERAGE_ACCOUNT ->
                PortfolioSetupPrimerViewedProperties.FlowType.SELF_DIRECTED
            StateZeroInvestOptions.ROBO_PERSONAL_BROKERAGE_ACCOUNT ->
                PortfolioSetupPrimerViewedProperties.FlowType.ROBO
            else -> return
        }
        segmentLogger.trackEvent(
            Events.portfolioSetupPrimerViewedEvent(
                flowType = type,
                origin = PortfolioSetupPrimerViewedProperties.Origin.STATE_ZERO,
            ),
        )
    }

    fun logContinueTapped() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.primerContinueEvent())
    }

    fun logPrimerViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.primerImpressionEvent())
    }

    fun onSecondaryButtonClicked() {
        emitEvent(secondaryButtonEvents)
    }

    fun onPrimaryButtonClicked() {
        // Logging comes before the emit, so the continue event is recorded before the navigation
        // state changes.
        logContinueTapped()
        emitEvent(primaryButtonEvents)
    }
}
