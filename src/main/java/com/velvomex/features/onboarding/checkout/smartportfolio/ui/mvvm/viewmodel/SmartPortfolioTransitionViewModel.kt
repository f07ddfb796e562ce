/*
 * Drives a transition screen by publishing a fixed UI state (title, disclosure, animation and a
 * no-icon toolbar) and marking it complete after a delay started in init. The delay emits on an
 * event flow, and each emission becomes a copy of the fixed state carrying the completion flag.
 * The public state flow records a screen-view impression when collection starts.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioStringIds
import com.velvomex.features.onboarding.checkout.smartportfolio.analytics.SmartPortfolioEventFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SmartPortfolioTransitionUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.theme.assets.StringResources
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.viewmodel.UiText
import com.velvomex.utils.Durations
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class SmartPortfolioTransitionViewModel(
    toolbarBinderFactory: ToolbarModelFactory,
    private val eventFactory: SmartPortfolioEventFactory,
    private val mixpanelLogger: MixpanelLogger,
) : ViewModel() {

    private val toolbarBinder: AppBarModel = toolbarBinderFactory.makeNoIconAppBar()
    private val uiEvents = createEmptyStateFlow<Unit>()

    /**
     * Immutable base for every emitted state; each copy changes only the completion flag, and it
     * also seeds the state flow.
     */
    private val screenState = SmartPortfolioTransitionUiState(
        data =
        SmartPortfolioTransitionUiState.SmartPortfolioTransitionData(
            title = UiText.ResourceText(SmartPortfolioStringIds.transitionTitle),
            disclosure = UiText.ResourceText(SmartPortfolioStringIds.transitionDisclosure),
            animation = StringResources.transitionAnimation,
        ),
        toolbarModel = toolbarBinder,
    )

    /**
     * With one source flow, this re-emits once per event, reading uiEvents.value directly instead
     * of the lambda's parameter.
     */
    private val content = combineTransform(uiEvents) {
        emit(screenState.copy(smartPortfolioTransitionComplete = uiEvents.value))
    }

    // Logs the screen view once per collection; the flag is reset when the flow fails.
    val state: StateFlow<SmartPortfolioTransitionUiState> = run {
        // Created once per ViewModel, so after the first impression it stays true across
        // resubscriptions unless catch resets it; onStart normally sets it before onEach can.
        val alreadyLogged = AtomicBoolean(false)
        combine(
            content,
            content.onEach {
                if (!alreadyLogged.get()) {
                    logScreenViewed()
                    alreadyLogged.set(true)
                }
            },
        ) { a, _ ->
            a
        }.catch { alreadyLogged.set(false) }
            .onStart {
                if (!alreadyLogged.get()) {
                    logScreenViewed()
                    alreadyLogged.set(true)
                }
            }
            .stateInWhileSubscribed(viewModelScope, screenState)
    }

    init {
        // Signals that the transition is complete after a fixed delay.
        viewModelScope.launch {
            // Runs in viewModelScope, so clearing the ViewModel before the delay ends cancels it
            // and no completion event is sent.
            delay(Durations.writeTimeoutMs.toLong())
            uiEvents.emitEvent()
        }
    }

    /**
     * Also called from the state flow's onStart and onEach, guarded by the shared flag.
     */
    internal fun logScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.impressionSmartSetUp())
    }
}
