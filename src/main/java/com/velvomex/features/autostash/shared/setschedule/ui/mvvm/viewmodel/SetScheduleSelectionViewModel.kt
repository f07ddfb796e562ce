/*
 * Keeps the amount and frequency chosen for a recurring schedule and turns user actions into one
 * UI state stream. Amount and frequency live in the SavedStateHandle. They are seeded from the
 * flow model when it has them, and from fixed defaults when it does not. Each action handler
 * updates those values and/or writes an event value into one of six state flows. It usually also
 * logs a Mixpanel event. combineTransform then rebuilds a copy of the base UI model from the
 * current values of all six flows and the saved amount and frequency.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.shared.StringIds
import com.velvomex.features.autostash.shared.analytics.factory.AutoInvestSprigEventFactory
import com.velvomex.features.autostash.shared.setschedule.model.SetScheduleState
import com.velvomex.features.autostash.shared.setschedule.ui.factory.SetScheduleBottomSheetFactory
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.SetScheduleSelectionState
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.SetScheduleSelectionUiState
import com.velvomex.internal.models.Money2
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.AutoInvestSetScheduleEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.KeysHolder
import com.velvomex.toolbar.AppBarModel as ToolbarModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel
import com.velvomex.utils.span.SpanTextFormatter
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.stateIn

internal class SetScheduleSelectionViewModel(
    savedStateHandle: SavedStateHandle,
    flowModel: SetScheduleState,
    toolbarBinderFactory: ToolbarModelFactory,
    private val bottomSheetFactory: SetScheduleBottomSheetFactory,
    private val eventFactory: AutoInvestSetScheduleEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val spanUtils: SpanTextFormatter,
    private val resources: Resources,
    private val sprigEventFactory: AutoInvestSprigEventFactory,
    private val addCashEventFactory: KeysHolder
) : ViewModel() {

    /**
     * Stored under the FREQUENCY key. The flow model's frequency is used only when hasFrequency()
     * is true; otherwise it starts at WEEKLY.
     */
    private var frequency by savedStateHandle.savedStateProperty<SetScheduleFrequency>(
        key = FREQUENCY,
        defaultValue = if (flowModel.hasFrequency()) flowModel.frequency else SetScheduleFrequency.WEEKLY
    )

    /**
     * Starts at Money2(15f) when the flow model has no total, so a fresh screen shows 15 before
     * any input.
     */
    private var amount by savedStateHandle.savedStateProperty<Money2>(
        key = AMOUNT,
        defaultValue = if (flowModel.hasTotal()) flowModel.total else Money2(15f)
    )

    private val toolbarBinder: ToolbarModel = toolbarBinderFactory.makeNoIconAppBar()

    /**
     * The back and continue buttons call the handlers at the end of the class, so the clicks go
     * through the same logging and event paths.
     */
    private val navigationButtonGroup = ButtonGroupNavigationModel(
        navigationButtonListener = { onNavigationBackClick() },
        actionButton = StringResources2.labelContinue,
        actionButtonListener = { onContinueClick() }
    )

    /**
     * Each flow carries one kind of event, and the combined state reads their current values.
     * learnMoreEvents feeds dismissBottomSheet, and frequencyEvents feeds notificationDialog.
     */
    private val bottomSheetEvents = createEmptyStateFlow<BottomSheetModel>()
    private val learnMoreEvents = createEmptyStateFlow<Unit>()
    private val backEvents = createEmptyStateFlow<Unit>()
    private val continueEvents = createEmptyStateFlow<SprigEvent>()

    private val selectionEvents = createEmptyStateFlow<SetScheduleSelectionState>()

    private val frequencyEvents = createEmptyStateFlow<Unit>()

    /**
     * Built once from the values at construction. It is the initial value of uiState and the
     * template that each recomputation copies.
     */
    private val uiModel = SetScheduleSelectionUiState(
        amount = amount,
        frequency = frequency,
        navigationButtonGroup = navigationButtonGroup,
        toolbarModel = toolbarBinder
    )

    /**
     * The block runs when any of the six flows emits. It reads each flow's .value, and amount and
     * frequency from saved state. An amount or frequency change therefore reaches the UI only
     * because its handler also emits on continueEvents. The flow is shared in viewModelScope while
     * it has subscribers and starts from uiModel.
     */
    private val uiState = combineTransform(
        backEvents,
        bottomSheetEvents,
        learnMoreEvents,
        continueEvents,
        frequencyEvents,
        selectionEvents
    ) {
        emit(uiModel.copy(
            amount = amount,
            frequency = frequency,
            navigateBack = backEvents.value,
            bottomSheetModel = bottomSheetEvents.value,
            dismissBottomSheet = learnMoreEvents.value,
            sprigEvent = continueEvents.value,
            notificationDialog = frequencyEvents.value,
            setScheduleSelectionComplete = selectionEvents.value
        ))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), uiModel)

    fun getUiState(): StateFlow<SetScheduleSelectionUiState> = uiState

    /**
     * The impression is logged once for each view model instance, not on each resubscription.
     */
    init {
        logScreenView()
    }

    companion object {
        private const val FREQUENCY = "frequency"
        private const val AMOUNT = "amount"
    }

    /**
     * The amount is sent as the string form of its numeric value, and the frequency as its enum
     * name.
     */
    fun logContinueClick() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.selectionContinueButton(
                amount = amount.value.toString(),
                frequency = frequency.name
            )
        )
    }

    fun logBackClick() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.selectionBackButton()
        )
    }

    fun logScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.selectionImpression()
        )
    }

    /**
     * This method, emitCompleteEvent and emitFrequencyChanged all write to continueEvents, so
     * sprigEvent holds only the most recent of the three.
     */
    fun emitContinueEvent() {
        emitValueEvent(continueEvents, sprigEventFactory.amountEvent())
    }

    fun emitCompleteEvent() {
        emitValueEvent(continueEvents, sprigEventFactory.continueEvent())
    }

    fun emitFrequencyChanged() {
        emitValueEvent(continueEvents, sprigEventFactory.frequencyEvent())
    }

    fun logLearnMoreCta() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.selectionDismissTooltip()
        )
    }

    fun logLearnMoreShown() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.selectionAppearTooltip()
        )
    }

    /**
     * The amount is stored first, so the recomputation triggered by the emit picks up the new
     * value.
     */
    fun onAmountChanged(money: Money2) {
        amount = money
        emitContinueEvent()
    }

    internal fun onContinueClick() {
        // A positive amount gives SelectedState; zero or below gives Unselected. For example, 15
        // with WEEKLY gives SelectedState(WEEKLY, 15), and 0 gives Unselected.
        val state = if (amount.value > 0) {
            SetScheduleSelectionState.SelectedState(
                frequency = frequency,
                total = amount
            )
        } else {
            SetScheduleSelectionState.Unselected
        }
        // The selection result is published before the continue click is logged and before the
        // continue sprig event replaces the previous one.
        emitValueEvent(
            stateFlow = selectionEvents,
            value = state
        )
        logContinueClick()
        emitCompleteEvent()
    }

    /**
     * The parameter shadows the property, so this.frequency is needed to write to saved state.
     */
    fun onFrequencyChanged(frequency: SetScheduleFrequency) {
        this.frequency = frequency
        emitFrequencyChanged()
    }

    /**
     * The sheet's CTA listener points back to onLearnMoreCtaClick, so tapping it logs the
     * dismissal and emits the dismiss event.
     */
    fun onLearnMoreClick() {
        val model = bottomSheetFactory.createBottomSheetFromResources(
            title = StringIds.learnMoreSheetTitle,
            text = StringIds.learnMoreSheetSubtitle,
            cta1 = StringIds.learnMoreSheetCta,
            cta1Listener = { onLearnMoreCtaClick() }
        )

        emitValueEvent(bottomSheetEvents, model)
        logLearnMoreShown()
    }

    internal fun onLearnMoreCtaClick() {
        logLearnMoreCta()
        emitEvent(learnMoreEvents)
    }

    /**
     * Logs the back click, then emits the event that sets navigateBack in the next UI state.
     */
    internal fun onNavigationBackClick() {
        logBackClick()
        emitEvent(backEvents)
    }
}
