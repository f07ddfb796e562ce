/*
 * Holds the state for an add-cash amount entry screen and turns user input into one-shot UI
 * events. Typed digits go into an AmountInputManager, and its text and numeric value are combined
 * with four event holders into a single uiState StateFlow. The continue button is rebuilt on every
 * emission, and its click handler is present only for amounts in range. Clicks on back, learn
 * more, the bottom sheet's primary action or continue each log an analytics event and then set one
 * event holder, which re-emits uiState to the view.
 */
package com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow as createUiEvent
import com.velvomex.android.navigation.event.emitEvent as sendEvent
import com.velvomex.android.navigation.event.triggerEvent
import com.velvomex.base.util.AmountInputManager
import com.velvomex.coremodels.model.Money
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.features.onboarding.checkout.addcash.R
import com.velvomex.features.onboarding.checkout.addcash.factory.AddCashBottomSheetFactory
import com.velvomex.features.onboarding.checkout.addcash.model.AddCashFlowModel
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.model.AddCashInputState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingAddCashEventFactory
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed as toStateFlow
import com.velvomex.ui.core.viewmodel.Cta as ActionButton
import com.velvomex.ui.core.viewmodel.UiText
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

public class AddCashInputViewModel(
    toolbarBinderFactory: ToolbarBinderFactory,
    resources: Resources,
    private val flowModel: AddCashFlowModel,
    private val bottomSheetFactory: AddCashBottomSheetFactory,
    private val onboardingAddCashEventFactory: OnboardingAddCashEventFactory,
    private val mixpanelLogger: MixpanelLogger,
) : ViewModel() {
    /**
     * The amount text feeds uiState, and the numeric value both decides whether continue is
     * enabled and becomes the Money sent on continue.
     */
    val amountManager: AmountInputManager = AmountInputManager()
    private val toolbarBinder = toolbarBinderFactory.createBinder()
    /**
     * Each holder is a combine input, so emitting or triggering any of them produces a new uiState
     * that carries its current value.
     */
    private val bottomSheetEvent = createUiEvent<BottomSheetModel>()
    private val continueEvent = createUiEvent<Unit>()
    private val dismissEvent = createUiEvent<Unit>()
    private val amountEvent = createUiEvent<Any>()

    /**
     * Declaration order puts this before init, so the initial text is read before the max digit
     * count is applied.
     */
    private val initialState = AddCashInputState(
        amountManager.initialAmountText(), toolbarBinder,
    )

    /**
     * The combined array is ignored, and every source's current value is read directly, so each
     * emission reflects the latest amount and all event values together.
     */
    public val uiState: StateFlow<AddCashInputState> = combine(
        amountManager.amountTextFlow(),
        bottomSheetEvent,
        continueEvent,
        dismissEvent,
        amountEvent,
    ) { _ ->
        val primaryCta = amountManager.amountValue().let { value ->
            ActionButton(
                text = UiText.UiTextResource(R.string.add_cash_continue),
                // The button is only clickable while the amount is within the accepted range.
                onClick = if (value in 0.01f..50f) ({ onSecondaryButtonClick() }) else null,
            )
        }

        initialState.copy(
            amount = amountManager.amountTextFlow().value,
            primaryButton = primaryCta,
            bottomSheetEvent = bottomSheetEvent.value,
            continueEvent = continueEvent.value,
            dismissEvent = dismissEvent.value,
            amountEvent = amountEvent.value,
        )
    }.toStateFlow(viewModelScope, initialState)

    /**
     * Runs after uiState is set up, so the screen-view event is logged once for each ViewModel
     * instance.
     */
    init {
        logScreenView()
        amountManager.setMaxDigits(resources.getInteger(R.integer.add_cash_max_digits))
    }

    public fun onAmountChanged(number: String) {
        amountManager.onInput(number)
    }

    /**
     * Only clears the manager's amount and emits no event.
     */
    public fun onSubmitClick() {
        amountManager.clear()
    }

    /**
     * The back-tap event is logged before dismissEvent is triggered.
     */
    public fun onBackClick() {
        logBackTapped()
        dismissEvent.triggerEvent()
    }

    /**
     * Invoked from the primary button. It logs the amount as a string, then emits it wrapped in
     * Money on amountEvent.
     */
    public fun onSecondaryButtonClick() {
        logAmountEntered(amountManager.amountValue().toString())
        amountEvent.sendEvent(Money(amountManager.amountValue()))
    }

    /**
     * Passed as the bottom sheet's primary listener in onLearnMoreClick. It logs through
     * logLearnMore, which records the tooltip-dismiss event, then triggers continueEvent.
     */
    internal fun onBottomSheetPrimaryCtaClick() {
        logLearnMore()
        continueEvent.triggerEvent()
    }

    /**
     * The sheet reads the bank name, nickname and mask from flowModel at click time, so each tap
     * builds a fresh model.
     */
    public fun onLearnMoreClick() {
        logLearnMoreShown()
        bottomSheetEvent.sendEvent(
            bottomSheetFactory.create(bankName = flowModel.bankName(),
                accountNickName = flowModel.accountNickname(),
                accountMask = flowModel.accountMask(),
                primaryCtaListener = { onBottomSheetPrimaryCtaClick() }),
        )
    }

    public fun logLearnMore() {
        mixpanelLogger.log(onboardingAddCashEventFactory.addCashInputTooltipDismiss())
    }

    public fun logLearnMoreShown() {
        mixpanelLogger.log(onboardingAddCashEventFactory.addCashInputLearnMoreTapped())
    }

    public fun logBackTapped() {
        mixpanelLogger.log(onboardingAddCashEventFactory.addCashInputBackTapped())
    }

    /**
     * Each log helper sends exactly one event from onboardingAddCashEventFactory to
     * mixpanelLogger.
     */
    public fun logScreenView() {
        mixpanelLogger.log(onboardingAddCashEventFactory.addCashInputScreenViewed())
    }

    public fun logAmountEntered(amount: String) {
        mixpanelLogger.log(onboardingAddCashEventFactory.addCashInputContinueTapped(amount))
    }

    companion object

}
