/*
 * Turns a saved portfolio strategy into screen state and, when a security is chosen, fetches its
 * top companies and shows a bottom sheet for it. Three state flows (progress, alert and bottom
 * sheet) are merged onto an initial state built from the strategy's asset classes. The merged
 * state is exposed as uiState while it has subscribers, and an impression event is logged when
 * collection starts. A security fetch cancels any earlier one, shows progress during the
 * repository call and emits the bottom sheet whether or not the call succeeds.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.invest.portfolio.domain.models.AssetClassSecurity2
import com.velvomex.features.invest.signup.smart.domain.models.Company2
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2
import com.velvomex.features.invest.signup.smart.domain.repository.SmartSignupRepository
import com.velvomex.features.invest.signup.smart.ui.factory.SecurityInfoCellFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.analytics.SmartPortfolioEventFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SmartPortfolioAssetBreakdownUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.savedstate.savedStateProperty
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

internal class SmartPortfolioAssetBreakdownViewModel(
    savedStateHandle: SavedStateHandle,
    toolbarBinderFactory: ToolbarBinderFactory,
    private val portfolioRepository: SmartSignupRepository,
    private val portfolioStrategyFactory: SecurityInfoCellFactory,
    private val eventFactory: SmartPortfolioEventFactory,
    private val mixpanelLogger: MixpanelLogger,
) : ViewModel() {
    /**
     * Holds the fetch in flight, so a newer request can cancel it and only one fetch runs at a
     * time.
     */
    private var topCompaniesJob: Job? = null
    /**
     * Portfolio strategy restored from the saved state.
     */
    internal val strategy: PortfolioStrategy2 by savedStateHandle.savedStateProperty(KEY_STRATEGY)

    private val toolbarBinder = toolbarBinderFactory.makeFlatIconAppBar(NavigationIcon.BACK)
    /**
     * A null value means no progress indicator is shown.
     */
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    private val navigationEvent = createEmptyStateFlow<AlertModel>()
    private val breakdownEvent = createEmptyStateFlow<BottomSheetModel>()
    /**
     * The toolbar and asset classes are fixed here at construction; later updates only replace the
     * progress, alert and bottom sheet fields.
     */
    private val initialState = SmartPortfolioAssetBreakdownUiState(
        toolbarModel = toolbarBinder,
        assetClasses = strategy.assetClasses
    )

    /**
     * Shared by onStart and the onEach branch, so the impression is logged at most once until
     * completion resets it.
     */
    private val loggedScreenViewed = AtomicBoolean(false)
    /**
     * The lambda ignores its arguments and reads each flow's current value, rebuilding the state
     * from initialState on every change of any of the three flows.
     */
    private val combinedState = combine(
        progressState,
        navigationEvent,
        breakdownEvent
    ) { _, _, _ ->
        initialState.copy(
            progressModel = progressState.value,
            alertModel = navigationEvent.value,
            bottomSheetModel = breakdownEvent.value,
        )
    }

    // Logs the screen view once per collection; the flag is reset when collection completes.
    val uiState = combine(
        combinedState,
        combinedState.onEach {
            // onStart normally runs first and sets the flag, so this branch only logs if that did
            // not happen.
            if (!loggedScreenViewed.get()) {
                logScreenView()
                loggedScreenViewed.set(true)
            }
        }
    ) { state, _ -> state }
        .onCompletion {
            // Completion includes cancellation when collection stops, so a later collection logs
            // the impression again.
            loggedScreenViewed.set(false)
        }
        .onStart {
            if (!loggedScreenViewed.get()) {
                logScreenView()
                loggedScreenViewed.set(true)
            }
        }
        .stateInWhileSubscribed(viewModelScope, initialState)

    fun loadSecurity(security: AssetClassSecurity2) {
        fetchSecurityTopCompanies(security)
    }

    fun fetchSecurityTopCompanies(security: AssetClassSecurity2) {
        // Cancelling first keeps an older, slower response from replacing the bottom sheet of a
        // newer selection.
        topCompaniesJob?.cancel()
        topCompaniesJob = viewModelScope.launch {
            progressState.value = ProgressViewModel(iconRes = ImageResIds.secondResId)
            val fetchSubmitResponse = try {
                portfolioRepository.submitSignup(
                    security.id,
                    MAX_VISIBLE_ITEMS,
                )
            } finally {
                // Runs in finally, so the progress indicator is cleared even if the call throws or
                // the job is cancelled.
                progressState.value = null
            }

            // On Right the sheet gets the fetched companies; on Left it is still shown, but with a
            // null company list.
            fetchSubmitResponse.fold(ifRight = {
                emitAssetBreakdown(security, it)
            }, ifLeft = {
                emitAssetBreakdown(security)
            })
        }
    }

    fun logScreenView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.impressionAssetBreakdown())
    }

    /**
     * With topCompanies left at its default of null, the sheet is built without a company list.
     */
    fun emitAssetBreakdown(security: AssetClassSecurity2, topCompanies: List<Company2>? = null) {
        emitValueEvent(
            breakdownEvent,
            portfolioStrategyFactory.createSecurityBottomSheet(security, topCompanies)
        )
    }

    companion object {
        /**
         * The saved state key that the strategy property is read from.
         */
        private const val KEY_STRATEGY = "portfolio_strategy"

        // Number of top companies requested for a security
        private const val MAX_VISIBLE_ITEMS = 5
    }
}
