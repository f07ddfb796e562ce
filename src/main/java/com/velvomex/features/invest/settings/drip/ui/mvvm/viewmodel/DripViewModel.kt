/*
 * Drives the dividend reinvestment settings screen: it loads the brokerage account's setting from
 * the repository, turns it into cell models through the cell factory, and writes the results into
 * private flows. Six flows (progress, cell list, alert, link, refresh, toggle) are combined into
 * one uiState, which is shared only while it has subscribers. Each repository call sets a progress
 * model before it starts and clears it in finally. Toggling the switch logs analytics and then
 * calls the repository. If that call fails, the code shows an alert and flips the switch back.
 */
package com.velvomex.features.invest.settings.drip.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.invest.settings.drip.analytics.DripEventFactory
import com.velvomex.features.invest.settings.drip.domain.model.DividendReinvestment2
import com.velvomex.features.invest.settings.drip.domain.repository.DripRepository
import com.velvomex.features.invest.settings.drip.ui.factory.DripSettingsCellFactory
import com.velvomex.features.invest.settings.drip.ui.mvvm.model.DripUiState
import com.velvomex.internal.models.StashError
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class DripViewModel(
    private val factory: DripSettingsCellFactory,
    private val repo: DripRepository,
    private val accountsManager: InvestAccountsStore,
    private val alertModelFactory: AlertModelFactory,
    private val dripEventFactory: DripEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    toolbarBinderFactory: ToolbarModelFactory
) : ViewModel() {
    private val toolbarBinder = toolbarBinderFactory.makeFlatAppBar()
    private val progressState: MutableStateFlow<ProgressViewModel?> = MutableStateFlow(null)
    private val reinvestmentState: MutableStateFlow<DripUiState.DripCellListModel?> = MutableStateFlow(null)
    private val alertEvent = createEmptyStateFlow<AlertModel>()
    private val linkEvent = createEmptyStateFlow<WebViewModel>()
    private val refreshEvent = createEmptyStateFlow<Unit>()
    private val toggleEvent = createEmptyStateFlow<Unit>()

    /**
     * The lambda ignores its arguments and reads each source's current value. Any change to any of
     * the six sources produces a new DripUiState.
     */
    val uiState: StateFlow<DripUiState> =
        combine(
            progressState,
            reinvestmentState,
            alertEvent,
            linkEvent,
            refreshEvent,
            toggleEvent
        ) {
            DripUiState(
                progressState.value,
                reinvestmentState.value,
                toolbarBinder,
                alertEvent.value,
                linkEvent.value,
                refreshEvent.value,
                toggleEvent.value
            )
        }.stateInWhileSubscribed(
            viewModelScope,
            initialValue = DripUiState(
                toolbarModel = toolbarBinder
            )
        )

    /**
     * Runs once per ViewModel instance. A configuration change that keeps this ViewModel does not
     * log the view or load again.
     */
    init {
        logScreenView()
        getDividendReinvestment()
    }

    internal fun getDividendReinvestment() {
        // Without a brokerage account, no request is made and a refresh event is emitted instead.
        if (accountsManager.hasBrokerageAccount()) {
            viewModelScope.launch {
                progressState.value = ProgressViewModel()
                try {
                    // fold sends a Left error list to the alert path and a Right result to the
                    // cell builder.
                    repo.getDripSettings(accountsManager.requireBrokerageAccount().id).fold(
                        ifLeft = { errors -> onGetDividendReinvestmentError(errors) },
                        ifRight = { onGetDividendReinvestmentSuccess(it) }
                    )
                } finally {
                    // Clears the spinner on success, on error, and when the coroutine is
                    // cancelled.
                    progressState.value = null
                }
            }
        } else {
            emitEvent(refreshEvent)
        }
    }

    fun logScreenView() {
        mixpanelLogger.trackAnalyticsEvent(dripEventFactory.loadViewEvent())
    }

    fun logToggle(isSelected: Boolean) {
        mixpanelLogger.trackAnalyticsEvent(
            if (isSelected) {
                dripEventFactory.toggleOnEvent()
            } else {
                dripEventFactory.toggleOffEvent()
            }
        )
    }

    /**
     * The retry listener re-runs getDividendReinvestment in full, including the account check and
     * the progress handling.
     */
    internal fun onGetDividendReinvestmentError(errors: List<StashError>) {
        emitValueEvent(
            alertEvent,
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = ::getDividendReinvestment
            )
        )
    }

    /**
     * The new content does not depend on the previous value, so update replaces the whole cell
     * list. The title comes from requireBrokerageAccount, which assumes the account still exists.
     */
    internal fun onGetDividendReinvestmentSuccess(response: DividendReinvestment2) {
        reinvestmentState.update {
            factory.buildContent(
                accountsManager.requireBrokerageAccount().title,
                response.setting,
                ::onLinkClick,
                ::onToggleClick
            )
        }
    }

    internal fun onLinkClick(model: WebViewModel) {
        emitValueEvent(linkEvent, model)
    }

    /**
     * Reverts the switch locally after a failed request. For example, if isChecked reads true, it
     * becomes false, and toggleEvent tells the UI to redraw. If no cell list has loaded yet, only
     * the alert is shown.
     */
    internal fun onToggleError(errors: List<StashError>) {
        errors.also { emitValueEvent(alertEvent, alertModelFactory.errorsAlert(errors)) }
        reinvestmentState.value?.switch?.apply {
            isChecked = !isChecked
            emitEvent(toggleEvent)
        }
    }

    /**
     * The analytics event is logged before the request, so it is recorded even when the request
     * fails.
     */
    internal fun onToggleClick(isSelected: Boolean) {
        logToggle(isSelected)

        viewModelScope.launch {
            progressState.value = ProgressViewModel()
            try {
                // On success the cell list is not rebuilt, and the switch keeps the value it
                // already shows.
                repo.setDripEnabled(
                    stashAccountId = accountsManager.requireBrokerageAccount().id,
                    enabled = isSelected
                ).fold(
                    ifLeft = { errors -> onToggleError(errors) },
                    ifRight = { /* no-op */ }
                )
            } finally {
                progressState.value = null
            }
        }
    }
}
