/*
 * Loads billing frequencies for a chosen platform tier, lets the user pick monthly or yearly, and
 * saves that choice. Loading starts on construction: a progress model shows while the repository
 * call runs, then either a content state or a retry alert is emitted. Five state flows (progress,
 * alert, navigation, content, completion) are merged into one uiState that is shared while
 * subscribed, and the first non-null content logs a screen-viewed event. The UI calls
 * selectFrequencyUnit and then confirmSelection, which finds the matching loaded frequency, logs
 * analytics, sends it to the repository, and on success saves the unit to preferences and emits
 * completion.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.api.alnozo.model.platformtiers.TierType
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.features.onboarding.signup.platformtiers.domain.PlatformTiersRepository
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.BillingFrequency
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.Frequency
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.FrequencyUnit
import com.velvomex.features.onboarding.signup.platformtiers.factory.BillingFrequencyMapper
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTier
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.BillingFrequenciesContentState
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.BillingFrequencyUiState
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierStringIds
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory
import com.velvomex.product.events.Events
import com.velvomex.product.v1.SubscriptionBillingFrequencySubmittedProperties
import com.velvomex.product.v1.SubscriptionBillingFrequencyViewedProperties
import com.velvomex.product.v1.buildSubscriptionBillingFrequencySubmittedEvent
import com.velvomex.product.v1.buildSubscriptionBillingFrequencyViewedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.ImageResIds
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.withProgressAndAlert
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class BillingFrequencyViewModel(
    savedStateHandle: SavedStateHandle,
    private val platformTiersRepository: PlatformTiersRepository,
    toolbarBinderFactory: ToolbarModelFactory,
    private val alertModelFactory: AlertModelFactory,
    private val eventFactory: OnboardingEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val contentLoadingProgressViewModel: ProgressViewModel,
    private val billingFrequencyFactory: BillingFrequencyMapper,
    private val resources: Resources,
    private val userPreferences: UserPreferences,
    private val segmentLogger: SegmentDataController,
) : ViewModel() {

    /**
     * Read from the SavedStateHandle; its title becomes the plan label and its tier type picks the
     * analytics plan.
     */
    private val platformTier: PlatformTier by savedStateProperty(
        savedStateHandle = savedStateHandle,
        key = "selected_platform_tier"
    )

    /**
     * Holds the raw domain list, since contentFlow only carries mapped items; confirmSelection
     * searches it, so before a successful load (empty default) confirming does nothing.
     */
    internal var billingFrequencies: List<BillingFrequency> by savedStateProperty(
        savedStateHandle = savedStateHandle,
        key = "BILLING_FREQUENCIES",
        defaultValue = emptyList()
    )

    private val toolbarBinder = toolbarBinderFactory.makeNoIconAppBar()

    private val progressFlow = createStateFlow(initialValue = null as ProgressViewModel?)
    private val alertFlow = createEmptyStateFlow<AlertModel>()
    /**
     * Feeds navigateBack in the UI state; no method in this class writes to it.
     */
    private val eventFlow = createEmptyStateFlow<Unit>()
    val contentFlow = createStateFlow(initialValue = null as BillingFrequenciesContentState?)
    private val completionFlow = createEmptyStateFlow<Unit>()

    private val uiModel = BillingFrequencyUiState(
        toolbarModel = toolbarBinder
    )

    val uiState = run {
        // Scoped to this flow so it can be reset in onCompletion, letting a later collection log
        // the screen view again.
        val loggedScreenViewed = AtomicBoolean(false)

        // Tracks the screen view once, as soon as content is available
        fun trackScreenViewedIfNeeded() {
            if (!loggedScreenViewed.get()) {
                // Example: onStart runs with null content, so nothing is logged and the flag stays
                // false; when content arrives it logs once and the flag turns true, so later
                // selection changes log nothing.
                val viewed = contentFlow.value != null
                if (viewed) {
                    trackScreenViewed()
                }
                loggedScreenViewed.set(viewed)
            }
        }

        // The transform ignores its arguments and reads each flow's current value, building every
        // UI state from the fixed toolbar model.
        combine(
            flow = progressFlow,
            flow2 = alertFlow,
            flow3 = eventFlow,
            flow4 = contentFlow,
            flow5 = completionFlow,
            transform = { _, _, _, _, _ ->
                uiModel.copy(
                    progressModel = progressFlow.value,
                    billingFrequenciesContentState = contentFlow.value,
                    alertModel = alertFlow.value,
                    navigateBack = eventFlow.value,
                    billingFrequencyComplete = completionFlow.value
                )
            }
        ).let { uiStateFlow ->
            combine(
                uiStateFlow,
                contentFlow.onEach { trackScreenViewedIfNeeded() }
            ) { state, _ -> state }
                .onCompletion { loggedScreenViewed.set(false) }
                .onStart { trackScreenViewedIfNeeded() }
        }.stateInWhileSubscribed(
            scope = viewModelScope,
            initialValue = uiModel
        )
    }

    /**
     * Loading starts as soon as the ViewModel is created, with no call needed from the screen.
     */
    init {
        loadBillingFrequencies()
    }

    internal fun loadBillingFrequencies() {
        viewModelScope.launch {
            progressFlow.value =
                ProgressViewModel(parentViewGroupId = ImageResIds.secondResId)

            // The finally clears progress even if the call throws or the coroutine is cancelled;
            // the exception still propagates and the when below is skipped.
            val result = try {
                platformTiersRepository.getBillingFrequencies()
            } finally {
                progressFlow.value = null
            }

            // Right carries the loaded list, Left carries error details for the retry alert.
            when (result) {
                is Either.Right -> onBillingFrequenciesLoaded(result.value)
                is Either.Left -> showErrors(result.value)
            }
        }
    }

    fun trackFrequencySubmitted(billingFrequency: BillingFrequency) {
        // Only these four tier types map to a plan; for any other type the Segment event is
        // skipped but the Mixpanel event below is still sent.
        val tier = when (platformTier.type.tierType) {
            TierType.PREMIUM_NINE,
            TierType.PREMIUM_WITH_CONTENT -> SubscriptionBillingFrequencySubmittedProperties.TierPlan.STASHPLUS
            TierType.GROWTH_WITH_CONTENT,
            TierType.BASIC_THREE -> SubscriptionBillingFrequencySubmittedProperties.TierPlan.GROWTH
            else -> null
        }
        if (tier != null) {
            segmentLogger.trackEvent(
                Events.buildSubscriptionBillingFrequencySubmittedEvent(
                    billingFrequency = when (billingFrequency.frequency.unit) {
                        FrequencyUnit.Month -> SubscriptionBillingFrequencySubmittedProperties.BillingFrequency.MONTHLY
                        FrequencyUnit.Year -> SubscriptionBillingFrequencySubmittedProperties.BillingFrequency.YEARLY
                    },
                    origin = SubscriptionBillingFrequencySubmittedProperties.Origin.ONBOARDING,
                    planPriceAmount = billingFrequency.amount.value.toDouble(),
                    planPriceCurrency = "USD",
                    discount = billingFrequency.savings?.amount?.value?.toDouble(),
                    plan = tier,
                    pageVersion = SubscriptionBillingFrequencySubmittedProperties.PageVersion.OLD_TIER,
                )
            )
        }

        // Sent for every submission, whatever the tier.
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.billingFrequencyConfirmEvent()
        )
    }

    fun trackScreenViewed() {
        segmentLogger.trackEvent(
            Events.buildSubscriptionBillingFrequencyViewedEvent(
                origin = SubscriptionBillingFrequencyViewedProperties.Origin.ONBOARDING,
                pageVersion = SubscriptionBillingFrequencyViewedProperties.PageVersion.OLD_TIER,
            )
        )

        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.billingFrequencyScreenEvent()
        )
    }

    fun showErrors(errors: List<ErrorDetail>) {
        // Passing loadBillingFrequencies as the retry action makes a retry re-run the whole load,
        // progress included.
        alertFlow.emitValueEvent(
            alertModelFactory.errorsRetryAlert(errors, ::loadBillingFrequencies)
        )
    }

    fun onBillingFrequenciesLoaded(billingFrequencies: List<BillingFrequency>) {
        // Stored before mapping so confirmSelection can match the raw entry by unit.
        this.billingFrequencies = billingFrequencies
        // Matches the enum names that onUpdateSuccess saves, so a saved "Year" pre-selects Year
        // next time; unset or unknown text leaves nothing selected.
        val frequencyUnit = when (userPreferences.selectedBillingFrequency) {
            "Month" -> FrequencyUnit.Month
            "Year" -> FrequencyUnit.Year
            else -> null
        }
        val dividerView = resources.getString(PlatformTierStringIds.dividerStringId)
        val footerView = resources.getString(PlatformTierStringIds.footerStringId)
        val billingFrequenciesContentState = BillingFrequenciesContentState(
            selectedFrequencyUnit = frequencyUnit,
            billingFrequencies = billingFrequencyFactory.mapBillingFrequencies(
                billingFrequencies = billingFrequencies
            ),
            planLabel = platformTier.title,
            subHeader = dividerView,
            disclosure = footerView
        )

        // Setting content updates uiState and, on the first non-null value, triggers the
        // screen-viewed tracking.
        contentFlow.value = billingFrequenciesContentState
    }

    fun selectFrequencyUnit(frequencyUnit: FrequencyUnit) {
        // Before content has loaded this is null, so the selection is dropped and content stays
        // null.
        val oldState = contentFlow.value

        contentFlow.value = oldState?.copy(
            selectedFrequencyUnit = frequencyUnit
        )
    }

    fun confirmSelection() {
        val selectedFrequencyUnit = contentFlow.value?.selectedFrequencyUnit
        // Takes the first loaded entry with the selected unit; with nothing selected or no
        // matching entry it returns without tracking or a network call.
        val selectedBillingFrequency =
            billingFrequencies.firstOrNull { it.frequency.unit == selectedFrequencyUnit } ?: return

        // Tracking runs before the update, so a submission is logged even if the save later fails.
        trackFrequencySubmitted(selectedBillingFrequency)

        updateBillingFrequency(selectedBillingFrequency.frequency)
    }

    /**
     * Stores the saved frequency unit and emits [completionFlow].
     */
    fun onUpdateSuccess(response: BillingFrequency) {
        // Saves the enum name, which onBillingFrequenciesLoaded reads back to pre-select the unit.
        userPreferences.selectedBillingFrequency = response.frequency.unit.name

        completionFlow.emitEvent()
    }

    /**
     * Runs the save through withProgressAndAlert with the shared progress and alert flows; when it
     * yields null the coroutine ends with nothing saved and no completion.
     */
    fun updateBillingFrequency(frequency: Frequency) {
        viewModelScope.launch {
            val response = this@BillingFrequencyViewModel.withProgressAndAlert(
                progressModelFlow = progressFlow,
                alertModelFlow = alertFlow,
                onCancel = { },
                progressViewModel = contentLoadingProgressViewModel,
            ) {
                // Errors are reduced to their message strings for the helper's alert.
                platformTiersRepository.putBillingFrequencies(frequency = frequency)
                    .mapLeft { errors -> errors.map { it.message } }
            } ?: return@launch
            onUpdateSuccess(response = response)
        }
    }
}
