/*
 * Drives the confirmation screen of the onboarding add-cash step. It shows the amount held in
 * AddCashFlowModel, logs a Mixpanel event for the screen view and for each button, and submits the
 * amount through OnboardingBffService. Each button tap is logged first, then either fires
 * navigationEvent or starts submitAddCash. A submission shows a progress spinner, awaits an Either
 * result, and handleSubmitResponse turns that result into a retryable alert or a success event.
 * The progress and event flows are merged into uiState, which starts from viewState, built once at
 * construction.
 */
package com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.postEvent
import com.velvomex.android.navigation.event.stateFlowOf
import com.velvomex.android.navigation.event.eventFlow
import com.velvomex.android.navigation.event.triggerEvent
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.features.bottomsheet.ui.model.ModalBottomSheetModel
import com.velvomex.features.onboarding.checkout.addcash.R
import com.velvomex.features.onboarding.checkout.addcash.factory.OnboardingAddCashDisclosureFactory
import com.velvomex.features.onboarding.checkout.addcash.model.AddCashFlowModel
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.model.AddCashUiState
import com.velvomex.features.onboarding.shared.integration.model.FailureMessage
import com.velvomex.features.onboarding.shared.integration.service.OnboardingBffService
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingAddCashEventFactory
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.R as UiCoreR
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.alert.ModalAlertModel
import com.velvomex.ui.core.extensions.stateInWhileSubscribed as stateInScope
import com.velvomex.uicore.progress.ProgressModel
import com.velvomex.uicore.viewmodel.NavigationButtonGroupModel
import com.velvomex.utils.AddCashRequest
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AddCashConfirmViewModel(
    toolbarBindFactory: ToolbarBinderFactory,
    private val resources: Resources,
    private val addCashFlowModel: AddCashFlowModel,
    private val onboardingBffService: OnboardingBffService,
    private val alertModelFactory: AlertModelFactory,
    private val bottomSheetModelFactory: BottomSheetModelFactory,
    private val eventFactory: OnboardingAddCashEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val onboardingAddCashDisclosureFactory: OnboardingAddCashDisclosureFactory,
) : ViewModel() {

    private val toolbar = toolbarBindFactory.createToolbarBinder()
    /**
     * The navigation button goes to onNavigationButtonClick and the primary button goes to
     * onPrimaryButtonClick, which submits the amount.
     */
    private val navigationButtonGroup = NavigationButtonGroupModel(
        onButtonClick = { onNavigationButtonClick() },
        primaryButtonText = R.string.add_cash_confirm_button,
        onPrimaryButtonClick = { onPrimaryButtonClick() },
    )
    /**
     * Null means no spinner is shown; submitAddCash sets a ProgressModel for the length of the
     * request and puts null back afterwards.
     */
    private val progressState = stateFlowOf<ProgressModel?>(null)
    private val alertEvent = eventFlow<ModalAlertModel>()
    private val bottomSheetEvent = eventFlow<ModalBottomSheetModel>()
    private val sheetTriggerEvent = eventFlow<Unit>()
    private val navigationEvent = eventFlow<Unit>()
    private val submitSuccessEvent = eventFlow<Unit>()

    /**
     * Fixed part of the screen state, built once. The amount text joins prefix and suffix with a
     * single space, so "A" and "B" give "A B". Later flow values are laid over it with copy.
     */
    private val viewState = AddCashUiState(
        toolbar = toolbar,
        navigationButtonGroup = navigationButtonGroup,
        uiStateContent = AddCashUiState.UiStateContent(
            amount = "${addCashFlowModel.displayPrefix} ${addCashFlowModel.displaySuffix}",
            description = addCashFlowModel.amount,
        ),
    )

    // Rebuilds the UI state whenever any of the progress or event flows changes.
    val uiState: StateFlow<AddCashUiState> = combine(
        sheetTriggerEvent,
        navigationEvent,
        progressState,
        alertEvent,
        bottomSheetEvent,
        sheetTriggerEvent,
        navigationEvent,
        submitSuccessEvent,
    ) {
        // Reads the current value of each flow instead of the lambda arguments, so every emission
        // carries the latest value of all of them.
        viewState.copy(
            progressState = progressState.value,
            alertEvent = alertEvent.value,
            bottomSheetEvent = bottomSheetEvent.value,
            sheetTriggerEvent = sheetTriggerEvent.value,
            navigationEvent = navigationEvent.value,
            submitSuccessEvent = submitSuccessEvent.value,
        )
    }.stateInScope(
        scope = viewModelScope,
        initialValue = viewState,
    )

    init {
        // Runs once per ViewModel instance, so a view recreated on the same ViewModel does not log
        // another screen view.
        trackScreenView()
    }

    fun showDisclosureSheet() {
        // Fires sheetTriggerEvent and then posts the sheet model, built from the disclosure title
        // string and the disclosure content. Both reach the view through uiState.
        triggerEvent(sheetTriggerEvent)
        bottomSheetEvent.postEvent(
            bottomSheetModelFactory.create(
                title = resources.getString(R.string.add_cash_disclosure_title),
                content = onboardingAddCashDisclosureFactory.create(),
            ),
        )
    }

    /**
     * The edit and back actions both fire navigationEvent and differ only in the event they log.
     */
    fun onSecondaryButtonClick() {
        trackSecondaryButtonClick()
        triggerEvent(navigationEvent)
    }

    internal fun onNavigationButtonClick() {
        trackNavigationClick()
        triggerEvent(navigationEvent)
    }

    internal fun onPrimaryButtonClick() {
        trackPrimaryButtonClick()
        submitAddCash()
    }

    fun onSubmitAddCashFailure(errors: List<FailureMessage>) {
        // Passes submitAddCash as the alert's action, so a retry resends the request with the same
        // amount.
        val alertModel = alertModelFactory.createAlertModel(errors, ::submitAddCash)
        alertEvent.postEvent(alertModel)
    }

    fun handleSubmitResponse(response: Either<List<FailureMessage>, Unit>) {
        // Left carries the failure messages and leads to the alert; Right leads to the success
        // event.
        response.fold(
            ifLeft = { onSubmitAddCashFailure(it) },
            ifRight = { onSubmitSuccess(it) },
        )
    }

    fun onSubmitSuccess(unit: Unit) {
        triggerEvent(submitSuccessEvent)
    }

    internal fun submitAddCash() {
        viewModelScope.launch {
            progressState.value = ProgressModel(backgroundColor = UiCoreR.color.progress_background)
            // The finally block clears the spinner even if the call throws. In that case the
            // exception leaves the coroutine, and handleSubmitResponse never runs.
            val response = try {
                onboardingBffService.submitAddCash(AddCashRequest(amount = addCashFlowModel.amount.value))
            } finally {
                progressState.value = null
            }
            // Runs after the spinner is cleared, so the alert or success event arrives with no
            // progress shown.
            handleSubmitResponse(response)
        }
    }

    /**
     * Each tracker logs one event built by eventFactory. The click handlers call them before they
     * act.
     */
    fun trackPrimaryButtonClick() {
        mixpanelLogger.track(eventFactory.addCashConfirmationConfirmTapped())
    }

    fun trackSecondaryButtonClick() {
        mixpanelLogger.track(eventFactory.addCashConfirmationEditTapped())
    }

    fun trackNavigationClick() {
        mixpanelLogger.track(eventFactory.addCashConfirmationBackTapped())
    }

    fun trackScreenView() {
        mixpanelLogger.track(eventFactory.addCashConfirmationScreenViewed())
    }
}
