/*
 * Drives the travel notice value prop screen. The toolbar and help menu are built once, and the
 * travel help and deposit agreement event flows are merged into one UI state, where the combined
 * values are ignored and each flow's current value is read. A help menu tap calls
 * onTravelHelpClicked, so it logs an analytics event before emitting, the same as a direct call.
 */
package com.velvomex.features.checking.travelnotice.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.features.checking.travelnotice.TravelNoticeStringIds
import com.velvomex.features.checking.travelnotice.ui.mvvm.model.TravelNoticeValuePropUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.utils.HelpMenuProvider
import kotlinx.coroutines.flow.combine

internal class TravelNoticeValuePropViewModel(
    toolbarBinderFactory: ToolbarModelFactory,
    resources: Resources,
    private var mixpanelLogger: MixpanelLogger,
) : ViewModel() {
    /**
     * Create the toolbar and menu models and then load the UI state model
     */
    private val toolbarModel = toolbarBinderFactory
        .makeBackTitle(resources.getString(TravelNoticeStringIds.toolbarTitle))
    private val menuModel = HelpMenuProvider { onTravelHelpClicked() }
    /**
     * Base state with no pending events; uiStateFlow copies it on each change and also uses it as
     * its initial value.
     */
    private val uiStateModel = TravelNoticeValuePropUiState(toolbarModel, menuModel)

    // Events
    private val travelHelpEvents = createEmptyStateFlow<Unit>()
    private val depositAgreementEvents = createEmptyStateFlow<Unit>()

    /**
     * Combine all of the event flows
     */
    val uiStateFlow =
        combine(
            travelHelpEvents,
            depositAgreementEvents
        ) { _ ->
            uiStateModel.copy(
                navigateTravelHelp = travelHelpEvents.value,
                navigateDepositAccountAgreement = depositAgreementEvents.value,
            )
        }.stateInWhileSubscribed(viewModelScope, uiStateModel)

    /**
     * User tapped the deposit agreement
     * So emit an event.
     */
    fun onDepositAgreementClicked() = depositAgreementEvents.emitEvent()

    /**
     * User requested the Travel Help
     * So track it and emit an event.
     */
    fun onTravelHelpClicked() {
        trackTravelAsk()
        travelHelpEvents.emitEvent()
    }

    fun trackTravelAsk() {
        // Logs an event named Travel with a single Action property. Because the method is public,
        // callers can log this way without emitting a navigation event.
        mixpanelLogger.trackEventWithProperties(
            "Travel", mapOf(
                "Action" to "TravelAsk"
            )
        )
    }
}
