/*
 * Drives a refund-policy screen by loading the policy from the repository at creation and
 * publishing one combined UI state. While the load runs it shows a progress model. It then either
 * stores the policy and logs view events, or emits an error alert offering retry or dismiss.
 * Progress, alert, policy and result flows are merged into copies of a single RefundPolicyUiState,
 * read through getUiStateFlow. Closing, or dismissing the error, puts a Success or Failure result
 * into that same state.
 */
package com.velvomex.features.subscription.refundpolicy.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.repo.shared.StashError
import com.velvomex.features.subscription.refundpolicy.analytics.RefundPolicyAnalyticsEvents
import com.velvomex.features.subscription.refundpolicy.domain.model.RefundPolicy2
import com.velvomex.features.subscription.refundpolicy.domain.repository.RefundPolicyRepository
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyFlowConfig
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyResult
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.SubscriptionPlanRefundViewedProperties
import com.velvomex.product.v1.subscriptionPlanRefundViewed
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty as savedStateNullableEnum
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.launch

internal class RefundPolicyViewModel(
    savedStateHandle: SavedStateHandle,
    private val mixpanelLogger: MixpanelLogger,
    private val alertModelFactory: AlertModelFactory,
    private val refundPolicyRepository: RefundPolicyRepository,
    private val eventFactory: RefundPolicyAnalyticsEvents,
    private val segmentLogger: SegmentDataController,
) : ViewModel() {

    /**
     * Read from saved state under "REFUND_POLICY_REASON"; seeds the initial UI state and picks the
     * Segment variation in trackRefundViewed.
     */
    private val reasonType by savedStateHandle.savedStateNullableEnum<RefundPolicyFlowConfig.RefundPolicyReasonType>("REFUND_POLICY_REASON")

    private val refundPolicyState = createStateFlow<RefundPolicy2?>(null)
    private val alertEvent = createEmptyStateFlow<AlertModel>()
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    private val resultEvent = createEmptyStateFlow<RefundPolicyResult>()

    private val uiState = RefundPolicyUiState(reasonType = reasonType)

    /**
     * Any emission from the four sources reruns the block, which reads every flow's current value,
     * so each emitted state is a full snapshot rather than only the field that changed.
     */
    private val uiStateFlow = combineTransform(
        progressState,
        alertEvent,
        refundPolicyState,
        resultEvent,
    ) {
        emit(
            uiState.copy(
                progressModel = progressState.value,
                refundPolicy = refundPolicyState.value,
                alertModel = alertEvent.value,
                refundPolicyComplete = resultEvent.value,
            ),
        )
    }.stateInWhileSubscribed(viewModelScope, uiState)

    /**
     * Runs after the property initializers above, so the state flows already exist when getData
     * writes to them.
     */
    init {
        getData()
    }

    fun sendResult(result: RefundPolicyResult) {
        resultEvent.emitValueEvent(result)
    }

    internal fun getData() {
        viewModelScope.launch {
            progressState.value = ProgressViewModel(
                parentViewGroupId = ImageResIds.secondResId,
            )
            // The try/finally is an expression whose value is the repository result; progress is
            // cleared even if the load throws, in which case the exception propagates and
            // onGetDataResponse is never reached.
            try {
                refundPolicyRepository.loadRefundPolicy()
            } finally {
                progressState.value = null
            }.also { response ->
                onGetDataResponse(response)
            }
        }
    }

    fun getUiStateFlow() = uiStateFlow

    fun trackPageView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.confirmChargesRefundPolicyEvent())
    }

    fun trackRefundViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.changeBillingFrequencyEvent())

        // Maps each of the two reason types one-to-one onto the Segment variation; the origin sent
        // below is always USER_PROFILE.
        val variation = when (reasonType) {
            RefundPolicyFlowConfig.RefundPolicyReasonType.SUBSCRIPTION_CHANGE -> {
                SubscriptionPlanRefundViewedProperties.Variation.SUBSCRIPTION_CHANGE
            }
            RefundPolicyFlowConfig.RefundPolicyReasonType.BILLING_FREQUENCY_CHANGE -> {
                SubscriptionPlanRefundViewedProperties.Variation.BILLING_FREQUENCY_CHANGE
            }
        }

        segmentLogger.trackEvent(
            Events.subscriptionPlanRefundViewed(
                origin = SubscriptionPlanRefundViewedProperties.Origin.USER_PROFILE,
                variation = variation,
            ),
        )
    }

    /**
     * Left carries the error list and Right the loaded policy.
     */
    fun onGetDataResponse(response: Either<List<StashError>, RefundPolicy2>) {
        when (response) {
            is Either.Left -> onGetDataResponseFailure(response.value)
            is Either.Right -> onRefundPolicyLoaded(response.value)
        }
    }

    // Called when the error alert is dismissed without retrying.
    internal fun onGetDataResponseFailure() {
        sendResult(RefundPolicyResult.Failure)
    }

    /**
     * The retry action calls getData again, which shows progress and reloads; the dismiss action
     * emits a Failure result through the no-argument overload.
     */
    fun onGetDataResponseFailure(errors: List<StashError>) {
        alertModelFactory.errorsRetryAlert(
            errors,
            {
                getData()
            },
            {
                onGetDataResponseFailure()
            },
        ).also {
            alertEvent.emitValueEvent(it)
        }
    }

    /**
     * Logs the view events before publishing the policy.
     */
    fun onRefundPolicyLoaded(refundPolicy: RefundPolicy2) {
        trackRefundViewed()
        refundPolicyState.value = refundPolicy
    }

    /**
     * Logs the page-view event, then emits Success so the screen can finish.
     */
    fun onCloseClicked() {
        trackPageView()
        sendResult(RefundPolicyResult.Success)
    }
}
