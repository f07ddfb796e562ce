/*
 * Saves the billing frequency held in saved state as soon as the view model is created, and
 * exposes the outcome as a single UI state. Construction runs updateBillingFrequency. That logs an
 * analytics event, shows a progress model while the repository saves, then emits either a success
 * result or a retry alert. The progress, alert and result flows are merged into state, so the
 * screen observes one flow. Retrying from the alert reruns the whole save, analytics event
 * included.
 */
package com.velvomex.features.subscription.billing.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.subscription.billing.domain.model.BillingFrequency
import com.velvomex.features.subscription.billing.domain.model.FrequencyUnit
import com.velvomex.features.subscription.billing.domain.repository.BillingRepository
import com.velvomex.features.subscription.billing.ui.mvvm.model.BillingFrequencyChangeResult
import com.velvomex.features.subscription.billing.ui.mvvm.model.BillingFrequencyChangeUiState
import com.velvomex.product.events.Events
import com.velvomex.product.v1.SubscriptionBillingFrequencySubmittedProperties
import com.velvomex.product.v1.buildSubscriptionBillingFrequencySubmittedEvent
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty as savedStateNullable
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class BillingFrequencyChangeViewModel(
    savedStateHandle: SavedStateHandle,
    private val alertModelFactory: AlertModelFactory,
    private val billingRepository: BillingRepository,
    private val segmentLogger: SegmentDataController,
) : ViewModel() {
    /**
     * Read under the "BILLING_FREQUENCY" key; the save, the tracking and the success result all
     * use this same value.
     */
    private val billingFrequency: BillingFrequency by savedStateHandle.savedStateNullable<BillingFrequency>("BILLING_FREQUENCY")

    private val alertEvents = createEmptyStateFlow<AlertModel>()
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    private val resultEvents = createEmptyStateFlow<BillingFrequencyChangeResult>()

    /**
     * Defaults that serve as the initial state and as the base each combined state is copied from.
     */
    private val uiState = BillingFrequencyChangeUiState()

    // Rebuilds the state from the current value of every source flow whenever any of them emits.
    val state: StateFlow<BillingFrequencyChangeUiState> = combine(
        progressState,
        alertEvents,
        resultEvents
    ) {
        uiState.copy(
            progressModel = progressState.value,
            alertModel = alertEvents.value,
            billingFrequencyChangeComplete = resultEvents.value
        )
    }
        .stateInWhileSubscribed(viewModelScope, uiState)

    /**
     * Starts the save on construction, so the screen does not need to call anything to begin it.
     */
    init {
        updateBillingFrequency()
    }

    fun emitResult(result: BillingFrequencyChangeResult) {
        resultEvents.emitValueEvent(result)
    }

    fun trackFrequencySubmitted(billingFrequency: BillingFrequency) {
        // Month maps to MONTHLY and Year to YEARLY.
        val frequency = when (billingFrequency.frequency.unit) {
            FrequencyUnit.Month -> SubscriptionBillingFrequencySubmittedProperties.BillingFrequency.MONTHLY
            FrequencyUnit.Year -> SubscriptionBillingFrequencySubmittedProperties.BillingFrequency.YEARLY
        }
        val amount = billingFrequency.amount.value.toDouble()
        // Null when there are no savings or they carry no amount; the event then has a null
        // discount.
        val savings = billingFrequency.savings?.amount?.value?.toDouble()
        // Origin and currency are fixed, so every event reports USER_PROFILE and USD whatever the
        // plan.
        segmentLogger.trackEvent(
            Events.buildSubscriptionBillingFrequencySubmittedEvent(
                billingFrequency = frequency,
                origin = SubscriptionBillingFrequencySubmittedProperties.Origin.USER_PROFILE,
                planPriceAmount = amount,
                planPriceCurrency = "USD",
                discount = savings
            )
        )
    }

    fun onUpdateBillingFrequencyResponseFailure(errors: List<ErrorDetail>) {
        // The retry button calls updateBillingFrequency again, which logs another submitted event
        // and relaunches the save; cancelling ends with a Failure result.
        val alert = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = ::updateBillingFrequency,
            cancelListener = { emitResult(BillingFrequencyChangeResult.Failure) }
        )
        alertEvents.emitValueEvent(alert)
    }

    /**
     * Reports success carrying the frequency that was saved.
     */
    fun onFrequencySelected(billingFrequency: BillingFrequency) {
        emitResult(BillingFrequencyChangeResult.Success(billingFrequency))
    }

    internal fun updateBillingFrequency() {
        trackFrequencySubmitted(billingFrequency)
        viewModelScope.launch {
            progressState.value = ProgressViewModel(iconRes = ImageResIds.loading)
            // The finally block clears the progress model even if saveSubscription throws, so the
            // loading indicator does not stay up; the exception still leaves the coroutine.
            val subscriptionResponse = try {
                billingRepository.saveSubscription(billingFrequency.frequency)
            } finally {
                progressState.value = null
            }
            // The first lambda receives the error list. The second ignores the success value,
            // because the result reports the requested frequency.
            subscriptionResponse.fold(
                { errors ->
                    onUpdateBillingFrequencyResponseFailure(errors)
                },
                { onFrequencySelected(billingFrequency) }
            )
        }
    }
}
