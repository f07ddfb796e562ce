/*
 * Merges several single-shot event flows, one per navigation or UI signal, into one UI state that
 * the screen observes through state. At construction it records whether the account store reports
 * an unlinked account. Screen callbacks onResult, onRoute and showSubscription turn results and
 * routes into emissions on those flows, and combine then rebuilds the whole state from every
 * flow's current value. The combined flow starts from a default StateZeroActivityUiState.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model.StateZeroActivityUiState
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model.StateZeroFlowConfig
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model.StateZeroNavigation
import com.velvomex.router.statezero.StateRoute
import com.velvomex.router.subscriptionmanagement.SubscriptionRoute
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class StateZeroActivityViewModel(
    accountsManager: InvestAccountsStore,
) : ViewModel() {

    private val progressState = createStateFlow<ProgressViewModel?>(null)
    private val errorEvent = createEmptyStateFlow<Unit>()
    private val accountsEvent = createEmptyStateFlow<StateZeroFlowConfig>()

    private val loadingEvent = createEmptyStateFlow<Unit>()
    private val routeEvent = createEmptyStateFlow<SubscriptionRoute>()
    private val primaryEvent = createEmptyStateFlow<Unit>()
    private val helpEvent = createEmptyStateFlow<Unit>()
    private val secondaryEvent = createEmptyStateFlow<Unit>()
    private val dismissEvent = createEmptyStateFlow<Unit>()

    init {
        // Kotlin runs initializers and init blocks in declaration order, so this runs after the
        // flows above exist and before uiState is built. The store is read only once, so later
        // changes to it do not reach the state.
        emitValueEvent(accountsEvent, StateZeroFlowConfig(accountsManager.hasUnlinkedAccount()))
    }

    // Rebuilds the UI state from the current value of every event flow whenever any of them changes
    private val uiState: StateFlow<StateZeroActivityUiState> = combine(
        accountsEvent,
        loadingEvent,
        routeEvent,
        primaryEvent,
        helpEvent,
        secondaryEvent,
        dismissEvent,
        progressState,
        errorEvent,
    ) {
        // The lambda ignores its arguments and reads each flow's value directly. Fields are fed by
        // flows with unrelated names: a Cancel result goes through primaryEvent to
        // navigateToOnboarding, and Back goes through dismissEvent to navigateToLearnMore.
        StateZeroActivityUiState(
            progressModel = progressState.value,
            alertModel = errorEvent.value,
            navigateToStateZeroHome = accountsEvent.value,
            navigateToContactUs = loadingEvent.value,
            navigateToSmartPortFolio = routeEvent.value,
            navigateToInvestmentSelection = helpEvent.value,
            navigateToSubscriberManagement = secondaryEvent.value,
            navigateToOnboarding = primaryEvent.value,
            navigateToLearnMore = dismissEvent.value,
        )
    }.stateInWhileSubscribed(
        viewModelScope,
        StateZeroActivityUiState(),
    )

    val state: StateFlow<StateZeroActivityUiState>
        get() = uiState

    /**
     * Each result emits on exactly one flow. Continue carries a route instead of Unit, sharing
     * routeEvent with showSubscription.
     */
    fun onResult(result: StateZeroNavigation) {
        when (result) {
            StateZeroNavigation.Cancel.INSTANCE -> emitEvent(primaryEvent)
            StateZeroNavigation.Finish.INSTANCE -> emitEvent(secondaryEvent)
            StateZeroNavigation.Retry.INSTANCE -> emitEvent(helpEvent)
            StateZeroNavigation.Continue.INSTANCE -> emitValueEvent(
                routeEvent,
                SubscriptionRoute.BenefitsRoute
            )

            StateZeroNavigation.Back.INSTANCE -> emitEvent(dismissEvent)
        }
    }

    fun onRoute(
        route: StateRoute.StateRouteDestination,
        isCancellable: Boolean,
    ) {
        // Cancellable routes are dropped, so only non-cancellable ones can navigate.
        if (isCancellable) return
        when (route) {
            is StateRoute.StateRouteDestination.SubscriptionManagement -> {
                showSubscription(route.entry)
            }

            // A feed route emits nothing and leaves the state unchanged.
            StateRoute.StateRouteDestination.FeedRoute -> Unit
        }
    }

    fun showSubscription(subscriptionRoute: SubscriptionRoute?) {
        // A null entry falls back to the manage route, so a subscription destination always
        // navigates somewhere.
        val route = subscriptionRoute ?: SubscriptionRoute.ManageRoute
        emitValueEvent(routeEvent, route)
    }
}
