/*
 * Submits a change to the platform tier held in saved state as soon as the view model is created,
 * and logs an analytics event before each attempt. A loading progress model is shown while the
 * repository call runs. The result is folded into either a retry alert or a success result. The
 * progress, alert and result flows are combined into one UI state, so every outcome reaches the
 * screen through uiState.
 */
package com.velvomex.features.settings.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierChange
import com.velvomex.api.alnozo.model.platformtiers.TierType
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.features.settings.domain.SettingsRepository
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionTierChangeUiState
import com.velvomex.features.settings.ui.mvvm.model.TierSelectionResult
import com.velvomex.product.events.Events
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.product.v1.SubscriptionPlanSubmittedProperties.FlowType
import com.velvomex.product.v1.SubscriptionPlanSubmittedProperties.Origin
import com.velvomex.product.v1.SubscriptionPlanSubmittedProperties.TierPlan
import com.velvomex.product.v1.subscriptionPlanSubmitted
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressModel
import com.velvomex.ui.core.savedstate.savedStateProperty
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SubscriptionTierChangeViewModel(
    savedStateHandle: SavedStateHandle,
    private val alertModelFactory: AlertModelFactory,
    private val subscriptionManagementRepository: SettingsRepository,
    private val bankInfo: ExternalBankAccountStore,
    private val segmentLogger: SegmentDataController,
) : ViewModel() {

    /**
     * Read from the saved-state entry keyed by SELECTED_PLATFORM_TIER. Init reads it while the
     * view model is being built, so the entry is needed by then.
     */
    internal val selectedPlatformTier: PlatformTier by savedStateHandle.savedStateProperty(
        SELECTED_PLATFORM_TIER,
    )

    private val alertFlow = createEmptyStateFlow<AlertModel>()

    private val progressFlow = createStateFlow<ProgressModel?>(null)

    private val tierResultFlow =
        createEmptyStateFlow<TierSelectionResult>()

    /**
     * Each combined emission copies this base, so any field not set in the combine keeps its
     * default.
     */
    private val defaultUiState = SubscriptionTierChangeUiState()

    // The state is rebuilt from the flows' current values whenever any of them emits
    val uiState: StateFlow<SubscriptionTierChangeUiState> =
        combine(
            progressFlow,
            alertFlow,
            tierResultFlow,
        ) { _, _, _ ->
            defaultUiState.copy(
                progressModel = progressFlow.value,
                alertModel = alertFlow.value,
                subscriptionTierChangeComplete = tierResultFlow.value,
            )
        }.stateInWhileSubscribed(scope = viewModelScope, initialValue = defaultUiState)

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this has to stay below the
     * flow properties that updateSubscriptionTier writes to.
     */
    init {
        updateSubscriptionTier()
    }

    fun emitResult(result: TierSelectionResult) {
        tierResultFlow.emitValueEvent(result)
    }

    /**
     * Both when blocks match the same tier types, so stashPlan and flow are either both set or
     * both null. For example, PREMIUM_NINE gives STASHPLUS and UPGRADE, while BASIC_THREE gives
     * GROWTH and DOWNGRADE. Any other tier type logs nothing.
     */
    fun trackTierSelection(selectedPlatformTier: PlatformTier) {
        val stashPlan =
            when (selectedPlatformTier.type.tierType) {
                TierType.PREMIUM_NINE,
                TierType.PREMIUM_WITH_CONTENT,
                -> TierPlan.STASHPLUS

                TierType.GROWTH_WITH_CONTENT,
                TierType.BASIC_THREE,
                -> TierPlan.GROWTH

                else -> null
            }
        val flow =
            when (selectedPlatformTier.type.tierType) {
                TierType.PREMIUM_NINE,
                TierType.PREMIUM_WITH_CONTENT,
                -> FlowType.UPGRADE

                TierType.GROWTH_WITH_CONTENT,
                TierType.BASIC_THREE,
                -> FlowType.DOWNGRADE

                else -> null
            }
        if (stashPlan != null && flow != null) {
            segmentLogger.trackEvent(
                Events.subscriptionPlanSubmitted(
                    flowType = flow,
                    origin = Origin.USER_PROFILE,
                    tierPlan = stashPlan,
                ),
            )
        }
    }

    /**
     * Retry calls updateSubscriptionTier again, which also repeats the analytics event. Cancel
     * ends the flow with Failure.
     */
    fun onUpdateSubscriptionTierResponseFailure(errors: List<ErrorDetail>) {
        val alertModel = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = ::updateSubscriptionTier,
            cancelListener = { emitResult(TierSelectionResult.Failure) },
        )
        alertFlow.emitValueEvent(alertModel)
    }

    /**
     * isBankLinkNeeded is true only when the change is non-null, its isBankLinkCheckNeeded flag is
     * true and bankInfo reports a connection. A null change always gives false.
     */
    fun onUpdateSubscriptionTierResponseSuccess(platformTierChange: PlatformTierChange?) {
        emitResult(
            TierSelectionResult.Success(
                selectedTier = selectedPlatformTier,
                isBankLinkNeeded = platformTierChange?.isBankLinkCheckNeeded == true &&
                    bankInfo.isConnected(),
            ),
        )
    }

    internal fun updateSubscriptionTier() {
        trackTierSelection(selectedPlatformTier)
        viewModelScope.launch {
            val progressModel = ProgressModel(iconRes = ImageResIds.loading)
            progressFlow.value = progressModel
            // The finally block clears the progress model even if updateTier throws. In that case
            // the exception leaves the coroutine before the fold, so neither an alert nor a result
            // is emitted.
            val subscriptionResult = try {
                subscriptionManagementRepository.updateTier(
                    platformTier = selectedPlatformTier,
                )
            } finally {
                progressFlow.value = null
            }
            // With Arrow's Either, the left side carries the error list for the retry alert, and
            // the right side carries the possibly null tier change.
            subscriptionResult.fold(
                ifLeft = { errors -> onUpdateSubscriptionTierResponseFailure(errors) },
                ifRight = { tier -> onUpdateSubscriptionTierResponseSuccess(tier) },
            )
        }
    }

    companion object {
        private const val SELECTED_PLATFORM_TIER = "SELECTED_PLATFORM_TIER"
    }
}
