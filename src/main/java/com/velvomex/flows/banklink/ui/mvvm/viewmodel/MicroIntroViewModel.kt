/*
 * Drives the micro-deposits intro screen. It logs a screen view on creation and turns the primary
 * and secondary button taps into one-shot signals exposed through a single state flow. Each click
 * logs its own analytics event first and then emits its signal. The combined state copies the two
 * signal values into continueState and linkInstantlyState for the screen to act on.
 */
package com.velvomex.flows.banklink.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.flows.banklink.ui.mvvm.model.MicroIntroState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.combine

internal class MicroIntroViewModel(
    private val eventLogger: MixpanelLogger,
    private val bankLinkEventFactory: BankLinkEventFactory,
) : ViewModel() {
    private val dataEvent = createEmptyStateFlow<Unit>()

    private val selectedResult = createStateFlow<Any?>(null)

    private fun trackPrimaryAction() {
        eventLogger.trackAnalyticsEvent(
            bankLinkEventFactory.buildMicrosIntroContinueEvent(),
        )
    }

    private fun trackSecondaryAction() {
        eventLogger.trackAnalyticsEvent(
            bankLinkEventFactory.buildMicrosLinkInstantlyEvent(),
        )
    }

    private val secondaryActionEvent = createEmptyStateFlow<Unit>()

    private val primaryActionEvent = createEmptyStateFlow<Unit>()

    private val viewState = MicroIntroState()

    /**
     * A change in any of the four flows re-runs the lambda, which reads the action flows' current
     * values. selectedResult and dataEvent are combined here but set no field of the copy.
     */
    val state =
        combine(
            selectedResult,
            dataEvent,
            secondaryActionEvent,
            primaryActionEvent,
        ) {
            viewState.copy(
                linkInstantlyState = secondaryActionEvent.value,
                continueState = primaryActionEvent.value,
            )
        }.stateInWhileSubscribed(
            scope = viewModelScope,
            initialValue = viewState,
        )

    init {
        eventLogger.trackAnalyticsEvent(bankLinkEventFactory.buildMicrosIntroEvent())
    }

    /**
     * A primary tap logs the intro continue event, then sets the signal that is read into
     * continueState.
     */
    fun onPrimaryClick() {
        trackPrimaryAction()
        primaryActionEvent.emitEvent()
    }

    /**
     * A secondary tap logs the link-instantly event, then sets the signal that is read into
     * linkInstantlyState.
     */
    fun onSecondaryClick() {
        trackSecondaryAction()
        secondaryActionEvent.emitEvent()
    }
}
