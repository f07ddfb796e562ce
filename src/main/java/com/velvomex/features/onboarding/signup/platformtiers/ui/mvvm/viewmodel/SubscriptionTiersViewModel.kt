/*
 * Runs the onboarding plan-selection screen. Construction starts a load of eligible tiers, and
 * `populatePlatformTiers` turns the result into `planState`. A set of state flows is merged into
 * one `uiState` that the screen collects. Submitting a plan sends the plan id with a test entry;
 * the response either finishes with a selected tier or, for the "variant" assignment, fetches
 * billing frequencies and opens the frequency sheet. Choosing a frequency then writes it back
 * through the repository. Most user actions also send Segment, Mixpanel or Braze events, and
 * nearly all of those only fire while `planState` holds a selected plan.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.viewmodel

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.braze.BrazeLogger
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.features.onboarding.shared.model.user.UserTestAssignment
import com.velvomex.features.onboarding.signup.platformtiers.analytics.PlanSelectionAnalytics
import com.velvomex.features.onboarding.signup.platformtiers.domain.PlatformTiersRepository
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.BillingFrequency
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.Frequency
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.FrequencyUnit
import com.velvomex.features.onboarding.signup.platformtiers.factory.BillingFrequencyMapper
import com.velvomex.features.onboarding.signup.platformtiers.factory.PlatformTierListFactory
import com.velvomex.features.onboarding.signup.platformtiers.model.PlanId
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTierSelection
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTiersResponse
import com.velvomex.features.onboarding.signup.platformtiers.model.SubscriptionPlanAndTestAssignment
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.BillingFrequencyContentState
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.PlanSelection
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.SubscriptionTiersContentState
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.SubscriptionTiersModel
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.SubscriptionTiersUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.onboarding.PlatformTiersEventFactory
import com.velvomex.product.events.Events
import com.velvomex.product.v1.SubscriptionBillingFrequencySubmittedProperties
import com.velvomex.product.v1.SubscriptionBillingFrequencyViewedProperties
import com.velvomex.product.v1.SubscriptionPlanSubmittedProperties
import com.velvomex.product.v1.SubscriptionPlanViewedProperties
import com.velvomex.product.v1.buildSubscriptionBillingFrequencySubmittedEvent
import com.velvomex.product.v1.buildSubscriptionBillingFrequencyViewedEvent
import com.velvomex.product.v1.buildSubscriptionPlanViewedEvent
import com.velvomex.product.v1.subscriptionPlanSubmittedWithDefaults
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.model.WebViewModel
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.extensions.withProgressAndAlert
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The loggers, factories and the repository are taken as constructor arguments. The progress model
 * is kept under another name and passed to every loading call.
 */
class SubscriptionTiersViewModel(
    savedStateHandle: SavedStateHandle,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val mixpanelEventFactory: PlanSelectionAnalytics,
    private val alertModelFactory: AlertModelFactory,
    contentLoadingProgressViewModel: ProgressViewModel,
    private val repository: PlatformTiersRepository,
    private val featureFactory: PlatformTierListFactory,
    private val brazeEventFactory: PlatformTiersEventFactory,
    private val brazeLogger: BrazeLogger,
    private val billingFrequencyFactory: BillingFrequencyMapper,
    private val userPreferences: UserPreferences,

) : ViewModel() {

    private val contentLoadingProgress = contentLoadingProgressViewModel
    /**
     * Both properties are backed by the `SavedStateHandle`, so the loaded frequencies and the
     * tiers model are restored when the view model is re-created. `billingFrequencies` starts
     * empty, which means `selectMatchingFrequency` does nothing until `applyBillingFrequencies`
     * has run.
     */
    internal var billingFrequencies by savedStateProperty<List<BillingFrequency>>(savedStateHandle, BILLING_FREQUENCIES, emptyList())
    /**
     * The only field read from this model is `isSevenDayTrialEnabled`, and `populatePlatformTiers`
     * copies it into the content state.
     */
    internal var tiersModel by savedStateProperty(savedStateHandle, "model", SubscriptionTiersModel(false))

    /**
     * Fetches billing frequencies while showing progress and routing errors to `alertEvents`. A
     * null result ends the coroutine with no further action. A successful list goes through
     * `onBillingFrequenciesLoaded` and opens the sheet.
     */
    fun getBillingFrequencies() {
        viewModelScope.launch {
            val response = withProgressAndAlert(
                progressState,
                alertEvents,
                {},
                progressViewModel = contentLoadingProgress,
                block = { repository.getBillingFrequencies().mapLeft { errors -> errors.map { it.message } } }
            ) ?: return@launch

            onBillingFrequenciesLoaded(response)
        }
    }

    /**
     * Reads the current sheet selection, so callers get the label of whatever unit is selected at
     * the moment they call it. For example, after `selectFrequencyUnit(FrequencyUnit.Year)` the
     * label is "yearly", and with no sheet state it is "no selection".
     */
    internal val frequencyLabel: String
        get() = when (frequencySelection.value?.selectedFrequency) {
            FrequencyUnit.Month -> "monthly"
            FrequencyUnit.Year -> "yearly"
            else -> "no selection"
        }

    internal fun getPlanName(selectedPlan: PlanSelection): String {
        return when (selectedPlan) {
            is PlanSelection.GrowthSelection -> "growth"
            is PlanSelection.StashPlusSelection -> "premium"
        }
    }

    /**
     * This is a getter, so `createTiers()` is called again on every access rather than once.
     */
    internal val availableFrequencies
        get() = featureFactory.createTiers()

    /**
     * The match is case-insensitive, and every other value, null included, maps to Month. For
     * example, "YEAR" gives Year, while "week" or null give Month.
     */
    internal fun parseFrequencyUnit(unitName: String?): FrequencyUnit {
        return if ("Year".equals(unitName, true)) FrequencyUnit.Year else FrequencyUnit.Month
    }

    /**
     * Progress is shown by putting the model into `progressState`. The `finally` clears it even
     * when `getEligiblePlans` throws or the coroutine is cancelled, so the spinner cannot stay on.
     * The response is only handled after the progress has been cleared.
     */
    internal fun loadEligiblePlatformTiers() {
        viewModelScope.launch {

            progressState.value = contentLoadingProgress
            val response = try {
                repository.getEligiblePlans()
            } finally {
                progressState.value = null
            }
            handlePlatformTiersResponse(response)
        }
    }

    companion object {
        private const val BILLING_FREQUENCIES = "BILLING_FREQUENCIES"
    }

    private val alertEvents = createEmptyStateFlow<AlertModel>()
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    private val bannerEvents = createEmptyStateFlow<Unit>()
    private val resultEvents = createEmptyStateFlow<PlatformTierSelection>()
    private val routeEvents = createEmptyStateFlow<WebViewModel>()
    val loadingState = createStateFlow(false)
    val sheetVisibleState = createStateFlow(false)

    /**
     * Null until `populatePlatformTiers` finds both tiers. Every tracking method and
     * `submitPlanSelection` check `selectedPlan` through this value and do nothing while it is
     * null.
     */
    val planState = MutableStateFlow<SubscriptionTiersContentState?>(null)
    /**
     * Null means no frequency sheet state yet. `selectFrequencyUnit`, `clearFrequencySelection`,
     * `applyBillingFrequencies` and `handleBillingFrequencyUpdated` each replace the whole value
     * rather than copying it.
     */
    val frequencySelection = MutableStateFlow<BillingFrequencyContentState?>(null)

    /**
     * Sends nothing unless a plan is selected. The price comes from the chosen frequency's amount,
     * and `discount` stays null when the frequency has no savings.
     */
    internal fun trackBillingFrequencySubmitted(billingFrequency: BillingFrequency) {
        planState.value?.selectedPlan?.let { selectedPlan ->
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
                    pageVersion = SubscriptionBillingFrequencySubmittedProperties.PageVersion.PILOT_PLAN,
                    plan = when (selectedPlan) {
                        is PlanSelection.GrowthSelection -> SubscriptionBillingFrequencySubmittedProperties.TierPlan.GROWTH
                        is PlanSelection.StashPlusSelection -> SubscriptionBillingFrequencySubmittedProperties.TierPlan.STASHPLUS
                    }
                )
            )
        }
    }

    /**
     * Like the methods below it, this pairs the selected plan's name from `getPlanName` with the
     * current `frequencyLabel`, so what gets reported depends on the sheet state at call time.
     */
    internal fun trackPlanSelection() {
        planState.value?.selectedPlan?.let { plan ->
            mixpanelLogger.trackAnalyticsEvent(
                mixpanelEventFactory.billingFrequencyRadioClicked(
                    getPlanName(plan),
                    frequencyLabel
                )
            )
        }
    }

    internal fun trackPlanContinueTapped() {
        planState.value?.selectedPlan?.let { plan ->
            mixpanelLogger.trackAnalyticsEvent(
                mixpanelEventFactory.billingFrequencyDismiss(
                    getPlanName(plan),
                    frequencyLabel
                )
            )
        }
    }

    /**
     * Called from `applyBillingFrequencies` after the sheet state is set, so the Mixpanel label
     * already shows the preselected unit.
     */
    internal fun trackBillingFrequencyViewed() {
        planState.value?.selectedPlan?.let { plan ->
            segmentLogger.trackEvent(
                Events.buildSubscriptionBillingFrequencyViewedEvent(
                    origin = SubscriptionBillingFrequencyViewedProperties.Origin.ONBOARDING,
                    pageVersion = SubscriptionBillingFrequencyViewedProperties.PageVersion.PILOT_PLAN
                )
            )
            mixpanelLogger.trackAnalyticsEvent(
                mixpanelEventFactory.billingFrequencyViewed(getPlanName(plan), frequencyLabel)
            )
        }
    }

    internal fun trackBillingFrequencyTapped() {
        planState.value?.selectedPlan?.let { plan ->
            mixpanelLogger.trackAnalyticsEvent(
                mixpanelEventFactory.billingFrequencySubmitted(getPlanName(plan), frequencyLabel)
            )
        }
    }

    /**
     * This is the only tracking method that runs without a selected plan.
     */
    internal fun trackFaqOpened(faqValue: String) {
        mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.faqClicked(faqValue))
    }

    internal fun trackPlanDisplayed() {
        planState.value?.selectedPlan?.let { plan ->
            mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.planClicked(getPlanName(plan)))
        }
    }

    internal fun trackPlanProceed() {
        planState.value?.selectedPlan?.let { plan ->
            mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.screenClicked(getPlanName(plan)))
        }
    }

    internal fun trackPlanViewed() {
        planState.value?.selectedPlan?.let { plan ->
            segmentLogger.trackEvent(
                Events.buildSubscriptionPlanViewedEvent(
                    flowType = SubscriptionPlanViewedProperties.FlowType.NEW,
                    origin = SubscriptionPlanViewedProperties.Origin.ONBOARDING,
                    pageVersion = SubscriptionPlanViewedProperties.PageVersion.PILOT_PLAN
                )
            )
            // The screen-viewed event also registers a Braze listener. `uiState` limits this to
            // once per subscription.
            mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.screenViewed(getPlanName(plan)))
            brazeLogger.attachListener(brazeEventFactory.platformTierViewedEvent())
        }
    }

    /**
     * Built before `init` starts the load, so `contentState` here is null. The same object serves
     * as the starting value for `uiState` and as the base that every emission copies.
     */
    private val defaultUiState = SubscriptionTiersUiState(contentState = planState.value)

    /**
     * The flag is scoped to this block, so the once-only check is shared by all of this flow's
     * collectors.
     */
    internal val uiState = run {
        val loggedScreenViewed = AtomicBoolean(false)

        // Logs the plan screen view once per subscription, as soon as plan content is available
        fun logScreenViewed() {
            if (!loggedScreenViewed.get()) {
                val isContentLoaded = planState.value != null
                if (isContentLoaded) {
                    trackPlanViewed()
                }
                // The flag is stored as the load result, so a call made while `planState` is still
                // null leaves it false and a later `planState` emission tries again.
                loggedScreenViewed.set(isContentLoaded)
            }
        }

        // Nine flows go through the array form of `combine`. The transform ignores the array and
        // reads each flow's current `value` instead. Any one of them changing rebuilds the whole
        // state from `defaultUiState`.
        combine(
            planState,
            progressState,
            alertEvents,
            bannerEvents,
            routeEvents,
            loadingState,
            frequencySelection,
            sheetVisibleState,
            resultEvents
        ) { _ ->
            defaultUiState.copy(
                progressModel = progressState.value,
                alertModel = alertEvents.value,
                contentState = planState.value,
                navigateBack = bannerEvents.value,
                navigateToWebView = routeEvents.value,
                isAdviceSheetVisible = sheetVisibleState.value,
                isLifeInsuranceSheetVisible = loadingState.value,
                billingFrequencyContentState = frequencySelection.value,
                planSelectionComplete = resultEvents.value
            )
        }.onEach { Log.e("KASPRESSO", "uiState: $it") }
            .combine(planState.onEach { logScreenViewed() }) { state, _ -> state }
            .onCompletion { loggedScreenViewed.set(false) }
            .onStart { logScreenViewed() }
            .stateInWhileSubscribed(
                viewModelScope,
                defaultUiState
            )
    }

    /**
     * This `init` sits after every flow field it relies on, so `progressState`, `alertEvents` and
     * `planState` are already initialized when the load starts.
     */
    init {
        loadEligiblePlatformTiers()
    }

    fun showBottomSheet() {
        sheetVisibleState.value = true
    }

    fun hideBottomSheet() {
        sheetVisibleState.value = false
    }

    /**
     * Picks the first loaded frequency whose unit matches the sheet selection. If nothing is
     * selected or nothing matches, no event is sent and no update is made. On a match, the
     * submitted event is tracked before the repository update starts.
     */
    fun selectMatchingFrequency() {

        val selectedFrequency = billingFrequencies.find { frequency ->
            frequency.frequency.unit == frequencySelection.value?.selectedFrequency
        }

        selectedFrequency?.let {
            trackBillingFrequencySubmitted(it)
            updateBillingFrequency(selectedFrequency.frequency)
        }
    }

    /**
     * The frequency list is mapped again on every selection, and the radio-click event is tracked
     * after the state change, so it carries the new unit's label.
     */
    fun selectFrequencyUnit(unit: FrequencyUnit) {
        frequencySelection.value =
            BillingFrequencyContentState(
                isBillingFrequencySheetVisible = true,
                selectedFrequency = unit,
                billingFrequencies = billingFrequencyFactory.mapBillingFrequencies(billingFrequencies)
            )
        trackPlanSelection()
    }

    /**
     * Hides the sheet but keeps the selected unit, so reopening it can show the earlier choice.
     * The frequency list is not passed to the new state.
     */
    fun clearFrequencySelection() {
        frequencySelection.value = BillingFrequencyContentState(
            isBillingFrequencySheetVisible = false,
            selectedFrequency = frequencySelection.value?.selectedFrequency
        )
        trackPlanContinueTapped()
    }

    fun onFaqClicked(faqValue: String) {
        trackFaqOpened(faqValue)
    }

    /**
     * Only delegates, so the network path and direct callers share the same handling.
     */
    internal fun onBillingFrequenciesLoaded(frequencies: List<BillingFrequency>) =
        applyBillingFrequencies(frequencies)

    fun showLoading() {
        loadingState.value = true
    }

    fun hideLoading() {
        loadingState.value = false
    }

    /**
     * Has no effect before the plans load, because copying a null state leaves it null. The
     * tracked event uses the newly selected plan.
     */
    fun selectPlan(plan: PlanSelection) {
        planState.value = planState.value?.copy(selectedPlan = plan)
        trackPlanDisplayed()
    }

    fun handlePlatformTiersResponse(response: Either<List<ErrorDetail>, PlatformTiersResponse>) {
        // A failure becomes a retry alert and a success fills `planState`.
        response.fold<Unit>(::onPlatformTiersResponseFailure, ::populatePlatformTiers)
    }

    /**
     * The retry action reruns the full eligible-plan load, including its progress handling.
     */
    internal fun onPlatformTiersResponseFailure(errors: List<ErrorDetail>) {
        alertEvents.emitValueEvent(
            alertModelFactory.errorsRetryAlert(errors, ::loadEligiblePlatformTiers)
        )
    }

    /**
     * The screen needs both content tiers, each with a plan id. If either is missing, `planState`
     * is left as it was and the screen has no plan content. Missing amounts fall back to fixed
     * prices, and the billing unit is parsed from the growth tier's frequency only.
     */
    internal fun populatePlatformTiers(response: PlatformTiersResponse) {
        val growthPrice: Float
        val stashPlusPrice: Float
        val frequency: FrequencyUnit

        val growthContent = response.tiers.find { it.type.type == "GROWTH_WITH_CONTENT" }
        val stashPlusContent = response.tiers.find { it.type.type == "PREMIUM_WITH_CONTENT" }
        val growthTier = growthContent?.planId?.let { PlanSelection.GrowthSelection(it) }
        val stashPlusTier = stashPlusContent?.planId?.let { PlanSelection.StashPlusSelection(it) }

        if (growthTier != null && stashPlusTier != null) {
            growthPrice = growthContent?.amount ?: 3.0f
            stashPlusPrice = stashPlusContent?.amount ?: 9.0f
            frequency = parseFrequencyUnit(growthContent?.frequency)

            planState.value = SubscriptionTiersContentState(
                growthPrice = growthPrice,
                stashPlusPrice = stashPlusPrice,
                frequency = frequency,
                features = availableFrequencies,
                selectedPlan = if (userPreferences.isGrowthTierSelected) growthTier else stashPlusTier,
                growthTier = growthTier,
                stashPlusTier = stashPlusTier,
                isSevenDayTrialEnabled = tiersModel.isSevenDayTrialEnabled
            )
        }
    }

    fun submitPlanSelection() {
        // Returns without doing anything until a plan is selected. Otherwise the submitted event
        // is sent first, and then the request starts.
        val selectedPlan = planState.value?.selectedPlan ?: return
        segmentLogger.trackEvent(
            Events.subscriptionPlanSubmittedWithDefaults(
                flowType = SubscriptionPlanSubmittedProperties.FlowType.NEW,
                origin = SubscriptionPlanSubmittedProperties.Origin.ONBOARDING,
                tierPlan = when (selectedPlan) {
                    is PlanSelection.GrowthSelection -> SubscriptionPlanSubmittedProperties.TierPlan.GROWTH
                    is PlanSelection.StashPlusSelection -> SubscriptionPlanSubmittedProperties.TierPlan.STASHPLUS
                },
                pageVersion = SubscriptionPlanSubmittedProperties.PageVersion.PILOT_PLAN
            )
        )
        submitPlanAndTestEntry(planId = selectedPlan.planId)
    }

    /**
     * The `!!` requires a plan to be loaded. That holds because `submitPlanSelection` returns
     * early without one. The chosen tier is saved before the test assignment is checked, so either
     * path remembers it.
     */
    internal fun handleTestEntryResponse(response: SubscriptionPlanAndTestAssignment) {
        trackPlanProceed()
        userPreferences.isGrowthTierSelected = planState.value!!.selectedPlan is PlanSelection.GrowthSelection
        // For the "variant" assignment the flow stays on this screen and opens the
        // billing-frequency sheet instead of emitting a result. Any other assignment, or none,
        // finishes with the returned tier.
        response.testAssignment?.let { assignment ->
            if (assignment.assignmentName == "variant") {
                getBillingFrequencies()
                return
            }
        }

        resultEvents.emitValueEvent(PlatformTierSelection.SelectedTier(response.platformTier))
    }

    /**
     * The unit's enum name is stored, and `applyBillingFrequencies` later matches it against
     * "Month" and "Year". The event is tracked before the sheet state is reset, because
     * `frequencyLabel` would read "no selection" once it is cleared.
     */
    fun handleBillingFrequencyUpdated(response: BillingFrequency) {
        userPreferences.selectedBillingFrequency = response.frequency.unit.name
        trackBillingFrequencyTapped()
        frequencySelection.value = BillingFrequencyContentState(isBillingFrequencySheetVisible = false)
        resultEvents.emitValueEvent(PlatformTierSelection.Unselected)
    }

    /**
     * The emitted route feeds `navigateToWebView` in `uiState`.
     */
    fun openUrl(url: URL) {
        val mapper = WebViewModel(url)
        routeEvents.emitValueEvent(mapper)
    }

    /**
     * The list is saved to saved state first so `selectMatchingFrequency` can search it. The
     * stored preference only preselects a unit on an exact, case-sensitive "Month" or "Year"
     * match. Any other value, or none, leaves the sheet with no selection.
     */
    internal fun applyBillingFrequencies(frequencies: List<BillingFrequency>) {
        billingFrequencies = frequencies
        val selectedFrequency = when (userPreferences.selectedBillingFrequency) {
            "Month" -> FrequencyUnit.Month
            "Year" -> FrequencyUnit.Year
            else -> null
        }

        val billingFrequencyContentStates = billingFrequencyFactory.mapBillingFrequencies(frequencies)

        frequencySelection.value = BillingFrequencyContentState(
            isBillingFrequencySheetVisible = true,
            billingFrequencies = billingFrequencyContentStates,
            selectedFrequency = selectedFrequency
        )
        trackBillingFrequencyViewed()
    }

    /**
     * The repository receives a fixed test assignment with no value alongside the plan id. As with
     * the other loading calls, a null result skips handling.
     */
    internal fun submitPlanAndTestEntry(planId: PlanId) {
        val testUserTestAssignment = UserTestAssignment(null, "is-billing-frequency-redesign-enabled")
        viewModelScope.launch {
            val response = withProgressAndAlert(
                progressState,
                alertEvents,
                {},
                progressViewModel = contentLoadingProgress,
                block = { repository.submitPlanAndTestEntry(planId, testUserTestAssignment).mapLeft { errors -> errors.map { it.message } } }
            ) ?: return@launch

            handleTestEntryResponse(response)
        }
    }

    /**
     * Runs after `selectMatchingFrequency` has tracked the submission. Only a successful write
     * reaches `handleBillingFrequencyUpdated`, which hides the sheet.
     */
    internal fun updateBillingFrequency(frequency: Frequency) {
        viewModelScope.launch {
            val response = withProgressAndAlert(
                progressState,
                alertEvents,
                {},
                progressViewModel = contentLoadingProgress,
                block = { repository.putBillingFrequencies(frequency).mapLeft { errors -> errors.map { it.message } } }
            ) ?: return@launch
            handleBillingFrequencyUpdated(response)
        }
    }
}
