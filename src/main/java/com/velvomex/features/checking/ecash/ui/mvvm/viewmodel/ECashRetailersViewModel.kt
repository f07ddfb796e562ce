/*
 * Drives an eCash retailers screen by fetching retailers for the current checking account and
 * exposing everything as one StateFlow. Five private flows hold progress, alert, back-navigation,
 * the list and the clicked retailer id, and uiState merges them. getECashRetailers runs the fetch
 * inside withProgressAndAlert, which is handed the progress, alert and back-navigation flows.
 * Clicks and loads send analytics events built by ECashEventFactory through MixpanelLogger.
 */
package com.velvomex.features.checking.ecash.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.ecash.analytics.ECashEventFactory
import com.velvomex.features.checking.ecash.domain.model.ECashRetailer
import com.velvomex.features.checking.ecash.domain.repository.ECashRepository
import com.velvomex.features.checking.ecash.ui.mvvm.model.ECashRetailersUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.extensions.withProgressAndAlert
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ECashRetailersViewModel(
    private val mixpanelLogger: MixpanelLogger,
    toolbarBinderFactory: ToolbarModelFactory,
    private val accountManager: CheckingAccountStore,
    private val eCashRepository: ECashRepository,
    private val eCashEventFactory: ECashEventFactory,
) : ViewModel() {

    /**
     * Built once from a string resource and carried unchanged in every emitted state.
     */
    private val toolbarBinder = toolbarBinderFactory.makeBackTitleFromRes(CommonStrings.eCashRetailersTitle)

    private val navigationEvents = createEmptyStateFlow<com.velvomex.ui.core.alert.AlertModel>()
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    private val selectedRetailerEvent = createEmptyStateFlow<Unit>()
    private val retailersState = createStateFlow<List<ECashRetailer>?>(null)
    private val errorEvent = createEmptyStateFlow<com.velvomex.features.checking.ecash.domain.model.ECashRetailerId>()

    /**
     * Base state holding only the toolbar; uiState copies it, and it is also the value uiState
     * holds before any subscriber.
     */
    private val uiModel = ECashRetailersUiState(toolbarModel = toolbarBinder)

    // Any change re-reads the current value of every source flow.
    val uiState: StateFlow<ECashRetailersUiState> = combine(
        progressState,
        navigationEvents,
        selectedRetailerEvent,
        retailersState,
        errorEvent,
    ) { _ ->
        uiModel.copy(
            progressModel = progressState.value,
            alertModel = navigationEvents.value,
            navigateBack = selectedRetailerEvent.value,
            retailers = retailersState.value,
            retailerClick = errorEvent.value,
        )
    }.stateInWhileSubscribed(viewModelScope, uiModel)

    init {
        // The fetch starts as soon as the ViewModel is created; the method stays public, so it can
        // be called again to reload.
        getECashRetailers()
    }

    fun getECashRetailers() {
        viewModelScope.launch {
            // The nullable result replaces the retailer list on every call.
            retailersState.value = withProgressAndAlert(
                progressState,
                navigationEvents,
                selectedRetailerEvent::emitEvent,
                { logRetailersViewed() },
            ) {
                // Logged before each repository call, inside the block passed to
                // withProgressAndAlert.
                logRetailersContinue()
                // mapLeft turns each error into its message string and leaves a successful result
                // untouched.
                eCashRepository.fetchEnrollment(accountManager.requireAccount().id).mapLeft { errors -> errors.map { it.message } }
            }
        }
    }

    fun logRetailersViewed() {
        mixpanelLogger.trackAnalyticsEvent(eCashEventFactory.retailLocationsFailureEvent())
    }

    fun logRetailerSelected(retailerName: String) {
        // The retailer name is sent along with the event.
        mixpanelLogger.trackAnalyticsEvent(eCashEventFactory.retailLocationsSearchEvent(retailerName))
    }

    fun logRetailersContinue() {
        mixpanelLogger.trackAnalyticsEvent(eCashEventFactory.retailLocationsViewEvent())
    }

    fun onRetailerClicked(retailer: ECashRetailer) {
        logRetailerSelected(retailer.name)
        // The id goes into errorEvent, which uiState exposes as retailerClick.
        errorEvent.emitValueEvent(retailer.id)
    }
}
