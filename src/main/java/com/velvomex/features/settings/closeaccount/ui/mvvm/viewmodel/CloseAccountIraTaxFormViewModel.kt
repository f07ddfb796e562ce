/*
 * Drives the IRA tax-withholding step of the close-account flow by holding the federal and state
 * withholding choices, validating them, and publishing one combined screen state. Each setter
 * stores its choice and then runs both validators to decide whether the continue button is
 * enabled. The validators can also emit input errors as a side effect. Every action (sheet, web
 * view, submit, dismiss) is pushed into its own event flow, and all of them are merged into
 * `uiState`. `submit` turns the two choices and the looked-up account into a `TaxForm`.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.closeaccount.factory.CloseAccountBottomSheetFactory
import com.velvomex.features.settings.closeaccount.model.CloseAccountSavedState
import com.velvomex.features.settings.closeaccount.model.TaxForm
import com.velvomex.features.settings.closeaccount.model.TaxInputError
import com.velvomex.features.settings.closeaccount.model.TaxWithholdType
import com.velvomex.features.settings.closeaccount.model.WithholdingChoice
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountIraTaxFormUiState
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountStep
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.ErrorState
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.util.RouterUrls
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import java.net.URL

internal class CloseAccountIraTaxFormViewModel(
    private val flowModel: CloseAccountSavedState,
    toolbarBinderFactory: ToolbarModelFactory,
    accountsManager: InvestAccountsStore,
    private val bottomSheetFactory: CloseAccountBottomSheetFactory,
    private val urls: RouterUrls,
) : ViewModel() {
    /**
     * Stays null until the screen reports a choice; while null, validation returns false and
     * `submit` throws.
     */
    private var federalWithhold: WithholdingChoice? = null
    private var stateWithhold: WithholdingChoice? = null

    private val toolbarBinder =
        toolbarBinderFactory.makeBackAppBarFromRes(SettingsStrings.ACCOUNT_CLOSE_TITLE)
    private val bottomSheetEvent = createEmptyStateFlow<AlertModel>()
    private val progressState = createStateFlow<ProgressViewModel?>(initialValue = null)
    private val federalErrorEvent = createEmptyStateFlow<Unit>()
    private val navigationEvent = createEmptyStateFlow<WebViewModel>()
    private val inputErrorEvent = createEmptyStateFlow<ErrorState?>()
    private val continueEnabled = createEmptyStateFlow<Boolean>()
    private val sheetEvent = createEmptyStateFlow<BottomSheetModel>()
    private val dismissEvent = createEmptyStateFlow<Boolean>()
    private val submitEvent = createEmptyStateFlow<TaxForm>()
    /**
     * Base state built once at construction; `accountTypeRetire!!` makes construction throw if the
     * saved flow state has no retirement account, and every combined emission copies this object.
     */
    private val formState: CloseAccountIraTaxFormUiState =
        CloseAccountIraTaxFormUiState(
            toolbarModel = toolbarBinder,
            account =
                accountsManager.findAccountById(
                    flowModel.accountTypeRetire!!.accountId,
                ),
        )

    /**
     * The lambda ignores its arguments and reads each flow's current value. A change in any one
     * flow therefore rebuilds the state from all nine.
     */
    private val combineEvents: Flow<CloseAccountIraTaxFormUiState> =
        combine(
            progressState,
            bottomSheetEvent,
            federalErrorEvent,
            navigationEvent,
            submitEvent,
            inputErrorEvent,
            continueEnabled,
            sheetEvent,
            dismissEvent,
        ) {
            // The mapping is not name-for-name: `federalErrorEvent` feeds `navigateBack`,
            // `dismissEvent` feeds `callSupport`, and `submitEvent` feeds `onTaxFormStepComplete`.
            formState.copy(
                progressModel = progressState.value,
                alertModel = bottomSheetEvent.value,
                taxInputError = inputErrorEvent.value,
                enableCta = continueEnabled.value,
                navigateBack = federalErrorEvent.value,
                navigateToWebView = navigationEvent.value,
                callSupport = dismissEvent.value,
                bottomSheet = sheetEvent.value,
                onTaxFormStepComplete = submitEvent.value,
            )
        }

    /**
     * Starts as the bare `formState` until the combined flow produces its first value.
     */
    val uiState: StateFlow<CloseAccountIraTaxFormUiState> =
        combineEvents.stateInWhileSubscribed(
            viewModelScope,
            formState,
        )

    /**
     * Show the information sheet about IRA tax withholding of the close account flow.
     *
     * A click on the sheet emits a dismiss event.
     */
    fun showInfoSheet() {
        // Clicking the span emits on `dismissEvent`, which reaches the UI as `callSupport`.
        val sheet =
            bottomSheetFactory.buildSpanBottomSheet(
                onSpanClicked = { dismissEvent.emitEvent() },
            )
        sheetEvent.emitValueEvent(sheet)
    }

    /**
     * @param withholdValue federal withholding value from the tax form screen;
     * the form's input validation decides whether the Cta button is enabled
     */
    fun setFederalWithhold(withholdValue: WithholdingChoice) {
        federalWithhold = withholdValue
        // Federal is checked first and `&&` short-circuits, so an invalid federal choice stops the
        // state check and its error. For example, federal 0% with state 150% emits only the
        // federal MIN error here.
        continueEnabled.emitValueEvent(validateFederalInput() && validateStateInput())
    }

    /**
     * @param withholdValue state withholding value from the tax form screen;
     * the form's input validation decides whether the Cta button is enabled
     */
    fun setStateWithhold(withholdValue: WithholdingChoice) {
        stateWithhold = withholdValue
        // The order is reversed from `setFederalWithhold`, so here the state error wins. With
        // federal 0% and state 150%, only the state MAX error is emitted.
        continueEnabled.emitValueEvent(validateStateInput() && validateFederalInput())
    }

    /**
     * @param url page to open in the web view
     */
    fun openUrl(url: URL) {
        // Reaches the screen as `navigateToWebView` in the next combined state.
        navigationEvent.emitValueEvent(
            WebViewModel(
                url = url,
            ),
        )
    }

    /**
     * Sends a web view model with the documents url page
     */
    fun openHelpUrl() {
        // Uses the same navigation flow as `openUrl`, with the URL fixed to `urls.faqUrl`.
        val webModel = WebViewModel(url = urls.faqUrl)
        navigationEvent.emitValueEvent(webModel)
    }

    /**
     * emit submit event flow value with tax form data such as federal, state and
     * IRA close account info model
     */
    fun submit() {
        // Each `!!` throws if a choice was never set or the account lookup returned null, so this
        // should only run once the continue button has been enabled.
        val taxForm =
            TaxForm(
                federalWithholdState = federalWithhold!!,
                stateWithholdState = stateWithhold!!,
                account = formState.account!!,
            )
        submitEvent.emitValueEvent(taxForm)
    }

    /**
     * Moves the close account flow to [CloseAccountStep.TAX_FORM_STEP]
     */
    fun navigateToTaxForm() {
        // Only mutates the shared saved state; it emits no event, so `uiState` does not change.
        flowModel.step = CloseAccountStep.TAX_FORM_STEP
    }

    /**
     * federal withholding tax amount or percentage value verify based on
     * federal withholding value input; out-of-range percentages emit an input error
     */
    fun validateFederalInput(): Boolean =
        when {
            // Cases are tried in order: null, a zero amount, a percent below 1, then a percent
            // above 100. A zero amount fails silently without an error. `WithholdPercent(0)` emits
            // MIN and `WithholdPercent(101)` emits MAX. A percent from 1 to 100 and any non-zero
            // amount reach `else` and pass.
            federalWithhold === null -> false
            (federalWithhold as? WithholdingChoice.WithholdAmount)?.amountValue == 0L -> false
            (federalWithhold as? WithholdingChoice.WithholdPercent)?.percentValue?.let { it < 1 } == true -> {
                // This is a side effect of a public check: any caller of `validateFederalInput`
                // can push an error into `uiState`.
                inputErrorEvent.emitValueEvent(
                    ErrorState(TaxWithholdType.FEDERAL, TaxInputError.MIN_INPUT_ERROR),
                )
                false
            }

            (federalWithhold as? WithholdingChoice.WithholdPercent)?.percentValue?.let { it > 100 } ==
                true -> {
                inputErrorEvent.emitValueEvent(
                    ErrorState(TaxWithholdType.FEDERAL, TaxInputError.MAX_INPUT_ERROR),
                )
                false
            }

            else -> true
        }

    /**
     * state withholding tax amount or percentage value verify based on
     * state withholding value input; out-of-range percentages emit an input error
     */
    fun validateStateInput(): Boolean =
        when {
            // This mirrors the federal check for `stateWithhold` and tags its errors with
            // `TaxWithholdType.STATE`. For example, `WithholdPercent(250)` yields a STATE
            // MAX_INPUT_ERROR and returns false.
            stateWithhold === null -> false
            (stateWithhold as? WithholdingChoice.WithholdAmount)?.amountValue == 0L -> false
            (stateWithhold as? WithholdingChoice.WithholdPercent)?.percentValue?.let { it < 1 } == true -> {
                inputErrorEvent.emitValueEvent(
                    ErrorState(TaxWithholdType.STATE, TaxInputError.MIN_INPUT_ERROR),
                )
                false
            }

            (stateWithhold as? WithholdingChoice.WithholdPercent)?.percentValue?.let { it > 100 } ==
                true -> {
                // An earlier error is not cleared when the input later becomes valid.
                // `inputErrorEvent` keeps its last error until another one is emitted.
                inputErrorEvent.emitValueEvent(
                    ErrorState(TaxWithholdType.STATE, TaxInputError.MAX_INPUT_ERROR),
                )
                false
            }

            else -> true
        }
}
