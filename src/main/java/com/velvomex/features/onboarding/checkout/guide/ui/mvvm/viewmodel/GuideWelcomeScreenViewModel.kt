/*
 * Backs the guide welcome screen. The starting state holds the built welcome message and a hidden
 * toolbar. A single navigate-back event flow is folded into `uiState` by copying that state. On
 * creation the ViewModel logs one welcome impression tagged with the guide's origin.
 */
package com.velvomex.features.onboarding.checkout.guide.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.features.onboarding.checkout.guide.model.GuideOriginSavedState
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.factory.GuideWelcomeMessageFactory
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.model.GuideWelcomeScreenUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.SoftLandingGuideEventFactory
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.utils.Durations
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class GuideWelcomeScreenViewModel(
    guideWelcomeScreenFactory: GuideWelcomeMessageFactory,
    toolbarBinderFactory: ToolbarModelFactory,
    private val guideEventFactory: SoftLandingGuideEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val guideFlowModel: GuideOriginSavedState
) : ViewModel() {

    private val navigateBackEvent =
        createEmptyStateFlow<Unit>()
    private val initialState =
        GuideWelcomeScreenUiState(
            body = guideWelcomeScreenFactory.buildWelcomeMessage(),
            toolbarBinderModel = toolbarBinderFactory.makeHidden()
        )

    /**
     * `combine` here has a single flow, and the lambda ignores its argument and reads
     * `navigateBackEvent.value` directly. Only `navigateBack` ever differs from `initialState`.
     */
    val uiState: StateFlow<GuideWelcomeScreenUiState> = combine(
        navigateBackEvent
    ) {
        initialState.copy(
            navigateBack = navigateBackEvent.value
        )
    }.stateInWhileSubscribed(viewModelScope, initialState)

    /**
     * Runs at construction inside `viewModelScope`, so the impression is logged once per ViewModel
     * instance. The coroutine is cancelled when that scope ends.
     */
    init {
        viewModelScope.launch {
            trackWelcomeShown()
            delay(Durations.WELCOME_TRACKING_DELAY_MS)
        }
    }

    /**
     * The origin comes from `GuideOriginSavedState`, so the impression event carries the entry
     * point stored there.
     */
    private fun trackWelcomeShown() {
        mixpanelLogger.trackAnalyticsEvent(
            guideEventFactory.guideWelcomeImpression(
                origin = guideFlowModel.origin
            )
        )
    }
}
