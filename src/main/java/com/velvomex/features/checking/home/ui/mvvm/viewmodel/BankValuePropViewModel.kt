/*
 * ViewModel for a bank value-proposition screen. It loads view data from the repository on
 * creation, records analytics events for the screen view and each tap, and exposes a single
 * combined UI state. Private flows hold progress, alert, sheet visibility, navigation events and
 * loaded data, and `uiState` merges them. Click handlers log their analytics event first, then set
 * the matching event flow.
 */
package com.velvomex.features.checking.home.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.checking.home.domain.model.BankValuePropViewData
import com.velvomex.features.checking.home.domain.repository.HomeRepository
import com.velvomex.features.checking.home.ui.mvvm.model.BankValuePropUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.BankHomeEventFactory
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.extensions.withProgressAndAlert
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class BankValuePropViewModel(
    savedStateHandle: SavedStateHandle,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: BankHomeEventFactory,
    private val bankValuePropRepository: HomeRepository,
) : ViewModel() {

    private val progress = MutableStateFlow<ProgressViewModel?>(null)
    private val errorEvent = createEmptyStateFlow<AlertModel>()
    /**
     * The saved state must contain "nav_icon_style"; otherwise `!!` throws while the ViewModel is
     * being constructed.
     */
    private val navIconStyle = savedStateHandle.get<ToolbarNavigationIconStyle>("nav_icon_style")!!

    private val _disclosureSheetVisible: MutableStateFlow<Boolean> = createStateFlow(false)
    private val _manualFundClick = createEmptyStateFlow<Unit>()
    private val _navigateBankBenefits = createEmptyStateFlow<Unit>()
    private val _showWebView = createEmptyStateFlow<WebViewModel>()
    private val _reloadBankHome = createEmptyStateFlow<Unit>()
    private val _viewData = createStateFlow<BankValuePropViewData?>(null)

    private val initialState = BankValuePropUiState(toolbarStyle = navIconStyle)

    /**
     * The lambda ignores the combined array and reads each flow's current `.value` instead. A
     * change in any of the eight flows produces a fresh copy of `initialState`, which keeps the
     * toolbar style. `initialState` also serves as the value until the flow first emits.
     */
    val uiState: StateFlow<BankValuePropUiState> = combine(
        progress,
        errorEvent,
        _disclosureSheetVisible,
        _manualFundClick,
        _navigateBankBenefits,
        _showWebView,
        _reloadBankHome,
        _viewData,
    ) { _: Array<Any?> ->
        initialState.copy(
            progressModel = progress.value,
            alertModel = errorEvent.value,
            isDisclosureSheetVisible = _disclosureSheetVisible.value,
            manualFundClick = _manualFundClick.value,
            navigateBankBenefits = _navigateBankBenefits.value,
            showWebView = _showWebView.value,
            reloadBankHome = _reloadBankHome.value,
            viewData = _viewData.value,
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = initialState,
    )

    /**
     * The screen-view event is logged before the data load starts.
     */
    init {
        trackScreenViewed()
        loadViewData()
    }

    fun loadViewData() {
        viewModelScope.launch {
            // `withProgressAndAlert` drives the `progress` and `errorEvent` flows around the
            // block. Its result replaces `_viewData`. Dismissing its alert calls
            // `onGetViewDataErrorAlertCancel`.
            _viewData.value = withProgressAndAlert(
                progressModelFlow = progress,
                alertModelFlow = errorEvent,
                onCancel = ::onGetViewDataErrorAlertCancel,
            ) {
                // `mapLeft` turns each repository error into its message string, so the failure
                // side becomes a list of messages.
                bankValuePropRepository.loadHome().mapLeft { errors -> errors.map { it.message } }
            }
        }
    }

    fun trackBackTapped() = mixpanelLogger.trackAnalyticsEvent(eventFactory.getMyCardEvent())

    fun trackLearnMoreTapped() = mixpanelLogger.trackAnalyticsEvent(
        eventFactory.haveMoreQuestionsEvent(),
    )

    fun trackScreenViewed() = mixpanelLogger.trackAnalyticsEvent(
        eventFactory.emptyStateStockBackEvent(),
    )

    fun trackContinueTapped() = mixpanelLogger.trackAnalyticsEvent(
        eventFactory.seeAllBenefitsEvent(),
    )

    fun hideBottomSheet() {
        _disclosureSheetVisible.value = false
    }

    fun showBottomSheet() {
        _disclosureSheetVisible.value = true
    }

    /**
     * Cancelling the load-error alert emits a reload event for the bank home. It does not call
     * `loadViewData` again.
     */
    internal fun onGetViewDataErrorAlertCancel() {
        _reloadBankHome.emitEvent()
    }

    fun onLearnMoreClicked(url: URL) {
        trackLearnMoreTapped()
        openUrl(url)
    }

    /**
     * Going back is reported through the manual-fund-click event, via `emitBackEvent`.
     */
    fun onBackClicked() {
        trackBackTapped()
        emitBackEvent()
    }

    /**
     * The analytics event is logged before the benefits navigation event is emitted.
     */
    fun onContinueClicked() {
        trackContinueTapped()
        _navigateBankBenefits.emitEvent()
    }

    /**
     * The URL is wrapped in a `WebViewModel` and emitted as a value event, which surfaces as
     * `uiState.showWebView`.
     */
    fun openUrl(url: URL) {
        _showWebView.emitValueEvent(WebViewModel(url))
    }

    fun emitBackEvent() {
        _manualFundClick.emitEvent()
    }
}
