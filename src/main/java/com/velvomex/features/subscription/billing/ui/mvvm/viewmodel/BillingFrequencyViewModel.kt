/*
 * Drives a screen for choosing a subscription billing frequency. On creation it loads the billing
 * state from the repository and shows a progress model while the request runs. A successful load
 * fills the selectable items, the discount expiry date and the discounted frequency; a failed load
 * raises a retry alert. Private state flows hold each piece of screen state, and viewState merges
 * them into one BillingFrequencyUiState that is rebuilt on any change. User actions change those
 * flows: continuing either opens a discount friction sheet or emits the selected frequency, and a
 * screen-viewed analytics event is sent the first time the list is non-empty.
 */
package com.velvomex.features.subscription.billing.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.subscription.billing.analytics.AnalyticsHolder
import com.velvomex.features.subscription.billing.domain.model.BillingFrequency
import com.velvomex.features.subscription.billing.domain.model.BillingFrequenciesViewData
import com.velvomex.features.subscription.billing.domain.repository.BillingRepository
import com.velvomex.features.subscription.billing.ui.mvvm.model.BillingFrequencyBottomSheet
import com.velvomex.features.subscription.billing.ui.mvvm.model.BillingFrequencyItem
import com.velvomex.features.subscription.billing.ui.mvvm.model.BillingFrequencyUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.SubscriptionBillingFrequencyViewedProperties
import com.velvomex.product.v1.subscriptionBillingFrequencyViewed
import com.velvomex.repo.shared.error.ErrorMessage
import com.velvomex.router.model.WebViewModel
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import java.net.URL
import java.time.LocalDateTime
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class BillingFrequencyViewModel(
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val alertModelFactory: AlertModelFactory,
    private val billingRepository: BillingRepository,
    private val eventFactory: AnalyticsHolder,
) : ViewModel() {
    /**
     * Items with a selection flag. This list feeds continueEnabled, the selection used by
     * continue, and the screen-viewed analytics trigger.
     */
    private val billingFrequencies = createStateFlow(emptyList<BillingFrequencyItem>())
    private val nextBillingDate = createStateFlow<LocalDateTime?>(null)
    private val errorAlert = createEmptyStateFlow<AlertModel>()
    private val navigationEvent = createStateFlow<ProgressViewModel?>(null)
    private val bottomSheetState = createStateFlow<BillingFrequencyBottomSheet?>(null)
    private val closeEvent = createEmptyStateFlow<Unit>()
    private val openLinkEvent = createEmptyStateFlow<WebViewModel>()
    private val selectedFrequencyEvent = createEmptyStateFlow<BillingFrequency>()
    /**
     * Holds the first loaded frequency that carries a discount, not the user's choice. It is
     * exposed as discountedBillingFrequency.
     */
    private val selectedFrequency = createStateFlow(null as BillingFrequency?)
    /**
     * True only when some item is selected and its frequency is not the active one. Items start
     * with the active frequency selected, so the CTA starts disabled if that frequency reports
     * isActive. Picking any other frequency enables it.
     */
    private val continueEnabled =
        billingFrequencies.map {
            val billingFrequency =
                it
                    .find { billingFrequency -> billingFrequency.isSelected }
                    ?.billingFrequency
            billingFrequency != null && !billingFrequency.isActive
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            false,
        )
    /**
     * Base for every state copy and the initial value of viewState.
     */
    private val defaultState = BillingFrequencyUiState()

    val viewState = run {
        // Logs the screen view once, as soon as billing frequencies are available.
        val loggedScreenViewed = AtomicBoolean(false)
        // Ten flows are combined. The lambda ignores the emitted array and reads each flow's
        // current value, so any single change rebuilds the whole state.
        combine(
            navigationEvent,
            errorAlert,
            bottomSheetState,
            closeEvent,
            openLinkEvent,
            selectedFrequencyEvent,
            billingFrequencies,
            nextBillingDate,
            continueEnabled,
            selectedFrequency,
        ) {
            defaultState.copy(
                progressModel = navigationEvent.value,
                alertModel = errorAlert.value,
                bottomSheet = bottomSheetState.value,
                navigateBack = closeEvent.value,
                navigateToWebView = openLinkEvent.value,
                billingFrequencySelected = selectedFrequencyEvent.value,
                billingFrequencies = billingFrequencies.value,
                discountExpirationDate = nextBillingDate.value,
                isCtaEnabled = continueEnabled.value,
                discountedBillingFrequency = selectedFrequency.value,
            )
        }.combine(
            billingFrequencies.onEach {
                // The flag only becomes true when the list is non-empty. An empty first emission
                // leaves it false, so a later non-empty load still logs.
                if (!loggedScreenViewed.get()) {
                    loggedScreenViewed.set(
                        billingFrequencies.value.isNotEmpty().also {
                            if (it) trackScreenViewed()
                        },
                    )
                }
            },
        ) { state, _ -> state }
            .catch { loggedScreenViewed.set(false) }
            .onStart {
                // Handles a list that is already loaded when collection starts. The flag then
                // stops the onEach path from logging a second time.
                if (!loggedScreenViewed.get()) {
                    loggedScreenViewed.set(
                        billingFrequencies.value.isNotEmpty().also {
                            if (it) trackScreenViewed()
                        },
                    )
                }
            }
            .stateInWhileSubscribed(viewModelScope, initialValue = defaultState)
    }

    init {
        // Loading starts as soon as the ViewModel is created, with no call from the screen.
        getData()
    }

    internal fun getData() {
        viewModelScope.launch {
            // The progress model is set before the fetch. The finally block clears it even if the
            // fetch throws, and the response is handled only when the fetch returns normally.
            navigationEvent.value = ProgressViewModel(
                parentViewGroupId = ImageResIds.secondResId,
            )
            val response = try {
                billingRepository.fetchBillingState()
            } finally {
                navigationEvent.value = null
            }
            onGetDataResponse(response)
        }
    }

    fun assertHasSelection() {
        // Throws NoSuchElementException when no item is selected, so callers stop before acting on
        // an empty selection.
        billingFrequencies.value.first { it.isSelected }
    }

    fun trackScreenViewed() {
        segmentLogger.trackEvent(
            Events.subscriptionBillingFrequencyViewed(SubscriptionBillingFrequencyViewedProperties.Origin.USER_PROFILE),
        )
    }

    fun dismissBottomSheet() {
        bottomSheetState.value = null
    }

    /**
     * The sheet is closed first, then the selected frequency is emitted as if continue had gone
     * through.
     */
    fun dismissBottomSheetAndContinue() {
        bottomSheetState.value = null
        emitSelectedFrequency()
    }

    fun selectBillingFrequency(billingFrequency: BillingFrequency) {
        // Selection is exclusive: only items equal to the argument are marked. If none match,
        // every item is deselected and continue becomes disabled.
        billingFrequencies.value =
            billingFrequencies.value.map { it.copy(isSelected = it.billingFrequency == billingFrequency) }
    }

    fun onGetDataResponse(response: Either<List<ErrorMessage>, BillingFrequenciesViewData>) {
        // A Left with errors goes to the alert path and a Right with view data goes to the success
        // path.
        response.fold(ifLeft = ::onGetDataResponseFailure, ifRight = ::onGetDataResponseSuccess)
    }

    /**
     * Passed to errorsRetryAlert together with getData. When invoked, it emits closeEvent.
     */
    internal fun onGetDataResponseFailure() {
        emitEvent(closeEvent)
    }

    fun onGetDataResponseFailure(errors: List<ErrorMessage>) {
        val model = alertModelFactory.errorsRetryAlert(
            errors,
            ::getData,
            ::onGetDataResponseFailure,
        )
        emitValueEvent(errorAlert, model)
    }

    fun onGetDataResponseSuccess(billingFrequenciesViewData: BillingFrequenciesViewData) {
        // The item equal to activeBillingFrequency starts selected, and the comparator moves it to
        // the front.
        billingFrequencies.value = billingFrequenciesViewData.billingFrequencies.map {
            BillingFrequencyItem(
                it,
                isSelected = billingFrequenciesViewData.activeBillingFrequency == it,
            )
        }.sortedWith(SelectedFirstComparator())
        // Uses the expiry of the first frequency that has a discount, taken at the start of that
        // day. It is null when no frequency is discounted.
        nextBillingDate.value = billingFrequenciesViewData.billingFrequencies
            .mapNotNull { it.discount }
            .firstOrNull()
            ?.expirationDate
            ?.atStartOfDay()
        selectedFrequency.value =
            billingFrequenciesViewData.billingFrequencies.find { it.discount != null }
    }

    fun showDisclosures() {
        bottomSheetState.value = BillingFrequencyBottomSheet.Disclosures
    }

    fun openUrl(url: URL) {
        emitValueEvent(openLinkEvent, WebViewModel(url))
    }

    /**
     * Fails fast when nothing is selected, before any sheet or event is produced.
     */
    fun onContinueClicked() {
        assertHasSelection()
        // A discount on the currently active frequency asks for confirmation before switching.
        val selectedBannerOption =
            billingFrequencies.value.find { it.billingFrequency.isActive }?.billingFrequency
        // If the active frequency has a discount, the DiscountFriction sheet is shown instead of
        // continuing. Continuing then goes through dismissBottomSheetAndContinue.
        if (selectedBannerOption?.discount != null) {
            bottomSheetState.value = BillingFrequencyBottomSheet.DiscountFriction
        } else {
            emitSelectedFrequency()
        }
    }

    fun emitSelectedFrequency() {
        // The first selected item's frequency is emitted. This throws if no item is selected.
        billingFrequencies.value.first { it.isSelected }.apply {
            emitValueEvent(selectedFrequencyEvent, billingFrequency)
        }
    }

    /**
     * Sorts by the key !isSelected, and false orders before true, so selected items come first.
     * sortedWith is stable, so the other items keep their loaded order.
     */
    internal class SelectedFirstComparator : Comparator<BillingFrequencyItem> {
        override fun compare(
            a: BillingFrequencyItem,
            b: BillingFrequencyItem,
        ) = compareValuesBy(a, b) { !it.isSelected }
    }
}
