/*
 * Loads the stock round-ups onboarding data, lets the user toggle the option, and saves that
 * choice, exposing everything through one uiState. Six flows hold progress, alerts, navigation,
 * the completion outcome, the view data and the tier tooltip route, and uiState rebuilds a single
 * StockRoundUpsUiState from them whenever any of them changes. Construction logs the screen view
 * and starts the first fetch. Saving needs that fetch to have produced view data; without it, a
 * retry alert offers to fetch again. Each user action logs an analytics event before it changes
 * state.
 */
package com.velvomex.features.checking.onboarding.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.checking.onboarding.analytics.OnboardingMixpanelEventFactory
import com.velvomex.features.checking.onboarding.domain.model.StockRoundUpsViewData
import com.velvomex.features.checking.onboarding.domain.repository.OnboardingRepository
import com.velvomex.features.checking.onboarding.ui.mvvm.model.StockRoundUpsUiState
import com.velvomex.features.checking.onboarding.ui.model.OnboardingRoute
import com.velvomex.features.checking.onboarding.ui.mvvm.model.ViewDataState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.shared.error.ErrorDetail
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

class StockRoundUpsViewModel(
    private val mixpanelLogger: MixpanelLogger,
    private val alertModelFactory: AlertModelFactory,
    private val stockRoundUpsRepository: OnboardingRepository,
    private val resources: Resources,
    private val mixpanelEventFactory: OnboardingMixpanelEventFactory,
) : ViewModel() {

    private val alertEvent = createEmptyStateFlow<AlertModel>()
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    private val navigationEvent = createEmptyStateFlow<Unit>()
    /**
     * Despite its name, this flow carries the fetch failure, the save failure and the save
     * success, and uiState exposes it as stockRoundUpsComplete.
     */
    private val errorEvent = createEmptyStateFlow<ViewDataState>()
    val viewDataState = MutableStateFlow<StockRoundUpsViewData?>(null)
    private val subscriptionTierState = MutableStateFlow<OnboardingRoute?>(null)

    /**
     * Must stay declared above uiState, because initialValue reads it during construction, before
     * later properties are initialized.
     */
    private val initialState = StockRoundUpsUiState()

    val uiState: StateFlow<StockRoundUpsUiState> = combine(
        progressState,
        alertEvent,
        navigationEvent,
        viewDataState,
        errorEvent,
        subscriptionTierState,
    ) {
        // The lambda ignores the combined values and reads each flow's current value, so every
        // emission reflects the latest value of all six flows.
        initialState.copy(
            progressModel = progressState.value,
            alertModel = alertEvent.value,
            navigateBack = navigationEvent.value,
            stockRoundUpsComplete = errorEvent.value,
            viewData = viewDataState.value,
            bottomSheetTooltip = subscriptionTierState.value,
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = initialState,
    )

    init {
        trackScreenView()
        getData()
    }


    internal fun getData() {

        // Progress is shown before the request and hidden afterwards. If the fetch throws, the
        // exception leaves the coroutine after the finally block runs, so handleResponse is
        // skipped.
        viewModelScope.launch {
            progressState.value = ProgressViewModel(parentViewGroupId = ImageResIds.progressParentViewGroup,)

            // The progress indicator is cleared even when the request throws
            val response = try {
                stockRoundUpsRepository.fetchOnboardingStatus()
            } finally {
                progressState.value = null
            }
            handleResponse(response)
        }
    }

    fun trackPrimaryClick() {
        mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.stockRoundUpsCta())
    }

    fun trackSecondaryClick() {
        mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.earnAsYouSpendTooltip())
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.stockRoundUpsScreen())
    }

    fun trackToggle(newValue: Boolean) {
        mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.stockRoundUpsToggle(newValue))
    }

    fun trackDismiss() {
        mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.stockRoundUpsTooltip())
    }

    /**
     * update leaves a null value as null, so a toggle made before the data has loaded is logged
     * but not kept.
     */
    fun onToggleStockRoundUps(value: Boolean) {
        trackToggle(value)
        viewDataState.update { state ->
            state?.copy(isStockRoundUpsEnabled = value)
        }
    }

    /**
     * Logs the primary-button event and submits the current toggle value again through
     * setStockRoundUps.
     */
    fun onRetry() {
        trackPrimaryClick()
        setStockRoundUps()
    }

    fun onEarnAsYouSpendLearnMoreClick() {
        trackSecondaryClick()
        // The elvis branch runs only when the view data or its tier is null, because the let
        // lambda ends in an assignment and returns Unit. In that case the alert refetches on retry
        // or emits a navigate-back event on cancel.
        viewDataState.value?.subscriptionTier?.let { tier ->
            subscriptionTierState.value = OnboardingRoute.EarnAsYouSpend(tier)
        } ?: showRetryAlert(
            retry = ::getData,
            onCancel = { emitEvent(navigationEvent) },
        )
    }

    /**
     * Clears the tooltip route to null, unlike onEarnAsYouSpendDismiss, which sets it to
     * Dismissed.
     */
    fun dismissTierDialog() {
        subscriptionTierState.value = null
    }

    fun onEarnAsYouSpendDismiss() {
        trackDismiss()
        subscriptionTierState.value = OnboardingRoute.Dismissed
    }

    internal fun setStockRoundUps() {
        viewModelScope.launch {
            // With no loaded view data there is nothing to save. The user is offered a refetch
            // instead, and the coroutine ends without showing progress.
            val isEnabled = viewDataState.value?.isStockRoundUpsEnabled ?: run {
                showRetryAlert(
                    retry = ::getData,
                    onCancel = { emitEvent(navigationEvent) },
                )
                return@launch
            }
            progressState.value = ProgressViewModel(
                parentViewGroupId = ImageResIds.progressParentViewGroup,
            )
            // The progress indicator is cleared even when the request throws
            val response = try {
                stockRoundUpsRepository.saveOnboardingCompleted(isEnabled)
            } finally {
                progressState.value = null
            }
            // Left shows an alert whose retry calls this method again. Right emits Success on
            // errorEvent.
            response.fold(
                ifLeft = ::showFailureAlert,
                ifRight = { onSetStockRoundUpsSuccess() },
            )
        }
    }

    fun handleResponse(response: Either<List<ErrorDetail>, StockRoundUpsViewData>) {
        when (response) {
            is Either.Right -> setViewData(response.value)
            is Either.Left -> handleErrors(response.value)
        }
    }

    /**
     * The error list is not inspected, so every fetch failure maps to FailedToFetchViewData.
     */
    fun handleErrors(errors: List<ErrorDetail>) {
        emitValueEvent(stateFlow = errorEvent, value = ViewDataState.FailedToFetchViewData)
    }

    fun setViewData(viewData: StockRoundUpsViewData) {
        viewDataState.value = viewData
    }

    fun onSetStockRoundUpsSuccess() {
        emitValueEvent(stateFlow = errorEvent, value = ViewDataState.Success)
    }

    /**
     * Cancel emits Failed, which uiState shows as stockRoundUpsComplete.
     */
    fun showFailureAlert(errors: List<ErrorDetail>) {
        alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = this::setStockRoundUps,
            cancelListener = { emitValueEvent(errorEvent, ViewDataState.Failed) },
        ).also {
            emitValueEvent(
                stateFlow = alertEvent,
                value = it,
            )
        }
    }

    fun showRetryAlert(
        retry: () -> Unit,
        onCancel: () -> Unit,
    ) {
        // Unlike showFailureAlert, this alert takes its message from a fixed string resource
        // rather than from an error list.
        val text = resources.getString(StringResources2.retryAlertMessage)
        alertModelFactory.retryAlert(
            message = text,
            retryListener = retry,
            cancelListener = onCancel,
        ).also {
            emitValueEvent(
                stateFlow = alertEvent,
                value = it,
            )
        }
    }

}
