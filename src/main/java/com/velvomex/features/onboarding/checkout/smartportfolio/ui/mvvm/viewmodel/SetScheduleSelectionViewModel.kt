/*
 * Drives the onboarding checkout step where the user picks a recurring amount and a frequency,
 * keeping both in saved state and exposing one UI state flow. Each user action writes a one-shot
 * event into its own state flow, and the six flows are combined so that any emission rebuilds a
 * copy of the base UI model. Analytics are sent to Mixpanel and Segment alongside these events. A
 * screen-view impression is tracked once, guarded by an atomic flag.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.autostash.shared.analytics.factory.AutoInvestSprigEventFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioStringIds
import com.velvomex.features.onboarding.checkout.smartportfolio.analytics.ScheduleFrequencyFormatter
import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.features.onboarding.checkout.smartportfolio.factory.SmartPortfolioBottomSheetFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.model.SetScheduleSelection
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SetScheduleSelectionUiState
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SetScheduleState
import com.velvomex.internal.models.Money
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.AutoInvestSetScheduleEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.KeysHolder
import com.velvomex.product.events.Events
import com.velvomex.product.v1.BuySetupViewedProperties
import com.velvomex.product.v1.buySetupViewedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

internal class SetScheduleSelectionViewModel(
    savedStateHandle: SavedStateHandle,
    flowModel: SetScheduleSelection,
    toolbarBinderFactory: ToolbarModelFactory,
    private val bottomSheetFactory: SmartPortfolioBottomSheetFactory,
    private val eventFactory: AutoInvestSetScheduleEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val sprigEventFactory: AutoInvestSprigEventFactory,
    private val addCashEventFactory: KeysHolder,
) : ViewModel() {

    /**
     * Weekly is the fallback when the flow model carries no frequency; this is only the
     * saved-state default, so a value restored from SavedStateHandle takes precedence.
     */
    private val initialFrequency = if (flowModel.hasFrequency()) {
        flowModel.frequency
    } else {
        SetScheduleFrequency.WEEKLY
    }

    /**
     * Reads and writes go through savedStateHandle under SAVED_STATE_FREQUENCY_KEY, so the
     * selection survives recreation of the view model.
     */
    private var frequency: SetScheduleFrequency by savedStateHandle.savedStateProperty(
        key = SAVED_STATE_FREQUENCY_KEY,
        defaultValue = initialFrequency,
    )

    /**
     * Defaults to Money(5f) when the flow model has no total, with the same precedence for a
     * restored value.
     */
    private val initialAmount = if (flowModel.hasTotal()) flowModel.total else Money(5f)

    private var amount: Money by savedStateHandle.savedStateProperty(
        key = SAVED_STATE_AMOUNT_KEY,
        defaultValue = initialAmount,
    )

    private val toolbarBinder = toolbarBinderFactory.makeNoIconAppBar()

    /**
     * The back button calls onNavigationBackClick and the action button calls onContinueClick.
     */
    private val navigationButtons = ButtonGroupNavigationModel(
        navigationButtonListener = { onNavigationBackClick() },
        secondaryButtonText = StringResources2.navigationButtonText,
        actionButtonListener = { onContinueClick() },
    )

    private val learnMoreSheetEvents = createEmptyStateFlow<BottomSheetModel>()
    private val learnMoreCtaEvents = createEmptyStateFlow<Unit>()
    private val navigationBackEvents = createEmptyStateFlow<Unit>()
    private val inputChangeEvents = createEmptyStateFlow<SprigEvent>()
    private val continueEvents = createEmptyStateFlow<SetScheduleState>()
    private val secondaryEvents = createEmptyStateFlow<NotificationDialogModel>()

    /**
     * Built once from the amount and frequency current at construction and used as the stateIn
     * initial value; later states are copies of it, so the toolbar and buttons carry over
     * unchanged.
     */
    private val uiModel = SetScheduleSelectionUiState(
        amount = amount,
        frequency = frequency,
        navigationButtonGroup = navigationButtons,
        toolbarModel = toolbarBinder,
    )

    // Makes sure the screen view is logged only once per subscription.
    private val loggedScreenViewed = AtomicBoolean(false)

    /**
     * The lambda ignores the emitted values and reads each flow's current value together with the
     * amount and frequency properties. Setting amount or frequency alone emits nothing, so a new
     * state reaches the UI only when one of these flows emits. Combine emits only after all six
     * flows have produced a value.
     */
    private val combinedUiModels = combine(
        navigationBackEvents,
        learnMoreSheetEvents,
        learnMoreCtaEvents,
        inputChangeEvents,
        secondaryEvents,
        continueEvents,
    ) { _ ->
        uiModel.copy(
            amount = amount,
            frequency = frequency,
            navigateBack = navigationBackEvents.value,
            bottomSheetModel = learnMoreSheetEvents.value,
            dismissBottomSheet = learnMoreCtaEvents.value,
            sprigEvent = inputChangeEvents.value,
            notificationDialog = secondaryEvents.value,
            setScheduleSelectionComplete = continueEvents.value,
        )
    }

    /**
     * combinedUiModels is collected twice: once for the model and once through onEach, where the
     * impression is logged on the first emission. The outer combine passes the model through
     * unchanged.
     */
    val uiState = combine(
        combinedUiModels,
        combinedUiModels.onEach {
            if (!loggedScreenViewed.get()) {
                trackScreenViewed()
                loggedScreenViewed.set(true)
            }
        },
    ) { model, _ -> model }
        .catch {
            // Errors upstream end this flow without being rethrown; clearing the flag lets a later
            // collection log the screen view again.
            loggedScreenViewed.set(false)
        }
        .onStart {
            // Runs when collection starts, before any combined emission. WhileSubscribed() stops
            // upstream as soon as the last subscriber leaves, and a restart passes through here
            // again, but the flag stays set unless catch cleared it.
            if (!loggedScreenViewed.get()) {
                trackScreenViewed()
                loggedScreenViewed.set(true)
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = uiModel,
        )

    fun trackScheduleSet() {
        // The amount is sent as the string form of its value, and the frequency is sent through
        // ScheduleFrequencyFormatter.toApiValue.
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.selectionContinueButton(
                amount = amount.value.toString(),
                frequency = ScheduleFrequencyFormatter.toApiValue(frequency),
            ),
        )
    }

    fun trackBackClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.selectionBackButton())
    }

    fun trackScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.selectionImpression())
        // The Segment event uses fixed destination, management type and origin values whatever the
        // user selected.
        segmentLogger.trackEvent(
            Events.buySetupViewedEvent(
                destination = BuySetupViewedProperties.Destination.PERSONAL_BROKERAGE,
                destinationManagementType = BuySetupViewedProperties.DestinationManagementType.ROBO,
                origin = BuySetupViewedProperties.Origin.ONBOARDING,
            ),
        )
    }

    fun emitAmountEvent() {
        // Emitting here also triggers the combine, which is how a changed amount reaches uiState.
        inputChangeEvents.emitValueEvent(sprigEventFactory.amountEvent())
    }

    fun emitFrequencyEvent() {
        // Sends the factory's continueEvent and is called only from onContinueClick.
        inputChangeEvents.emitValueEvent(sprigEventFactory.continueEvent())
    }

    fun emitRefreshEvent() {
        // Sends the factory's frequencyEvent after a frequency selection, which also refreshes
        // uiState with the new frequency.
        inputChangeEvents.emitValueEvent(sprigEventFactory.frequencyEvent())
    }

    fun trackLearnMoreClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.selectionDismissTooltip())
    }

    fun trackLearnMoreSheetAppeared() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.selectionAppearTooltip())
    }

    fun onAmountChanged(money: Money) {
        // Writes through to saved state; the emission that follows pushes the new amount into the
        // UI model.
        amount = money
        emitAmountEvent()
    }

    internal fun onContinueClick() {
        // The selected state is emitted first. The sprig emission at the end causes a second
        // combine pass, which still carries this completion value.
        continueEvents.emitValueEvent(
            SetScheduleState.SelectedState(frequency = frequency, total = amount),
        )
        trackScheduleSet()
        emitFrequencyEvent()
    }

    fun onFrequencySelected(frequency: SetScheduleFrequency) {
        // Qualified with this because the parameter shadows the saved-state property.
        this.frequency = frequency
        emitRefreshEvent()
    }

    fun onLearnMoreClick() {
        // The sheet's CTA is wired to onLearnMoreCtaClick, so tapping it logs the tooltip
        // dismissal and emits the dismiss event.
        learnMoreSheetEvents.emitValueEvent(
            bottomSheetFactory.createCtaBottomSheet(
                title = SmartPortfolioStringIds.LEARN_MORE_SHEET_TITLE,
                description = SmartPortfolioStringIds.LEARN_MORE_SHEET_DESC,
                cta = SmartPortfolioStringIds.LEARN_MORE_SHEET_CTA,
                ctaListener = ::onLearnMoreCtaClick,
            ),
        )
        trackLearnMoreSheetAppeared()
    }

    internal fun onLearnMoreCtaClick() {
        trackLearnMoreClick()
        learnMoreCtaEvents.emitEvent()
    }

    internal fun onNavigationBackClick() {
        // Logged before the back event is emitted.
        trackBackClick()
        navigationBackEvents.emitEvent()
    }

    companion object {
        /**
         * Keys into SavedStateHandle; renaming them means values saved under the old keys are no
         * longer restored.
         */
        private const val SAVED_STATE_FREQUENCY_KEY = "frequency"
        private const val SAVED_STATE_AMOUNT_KEY = "amount"
    }
}
