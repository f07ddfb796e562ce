/*
 * Runs the IRA tax-withholding confirmation screen of the account-closing flow. On creation it
 * reads the saved tax form from the shared `flowModel` and turns the federal and state withholding
 * choices into display strings. Five event and content flows are merged into one UI state, built
 * on a fixed initial state that holds the toolbar, the edit link and the account. Confirm is
 * enabled only when both the federal and state agreements are true. Confirming shows a dialog
 * whose primary action emits the process-closing step. `flowModel.accountTypeRetire` and
 * `flowModel.taxForm` must be set before construction, or the `!!` accesses throw.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.base.resources.StringResources2
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.designcomponents.components.factory.NotificationDialogModelFactory
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.closeaccount.model.CloseAccountSavedState
import com.velvomex.features.settings.closeaccount.model.WithholdingChoice
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountIraTaxFormConfirmUiState
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountStep
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountTaxConfirmationDetails
import com.velvomex.toolbar.AppBarModel
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText
import com.velvomex.utils.span.SpanTextFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

internal class CloseAccountIraTaxConfirmViewModel(
    private val flowModel: CloseAccountSavedState,
    toolbarBinderFactory: ToolbarModelFactory,
    accountsManager: InvestAccountsStore,
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val notificationModelFactory: NotificationDialogModelFactory,
) : ViewModel() {

    private val toolbarBinder: AppBarModel =
        toolbarBinderFactory.makeBackAppBarFromRes(SettingsStrings.CLOSE_ACCOUNT)

    private val editClickEvent = createEmptyStateFlow<Unit>()

    private val contentState = MutableStateFlow<CloseAccountTaxConfirmationDetails?>(null)

    private val confirmEnabledEvent = createEmptyStateFlow<Boolean>()

    private val taxDialogEvent = createEmptyStateFlow<NotificationDialogModel>()

    private val processClosingEvent = createEmptyStateFlow<CloseAccountStep>()

    /**
     * Edit link shown on screen; its text is the underlined edit label, and tapping it routes to
     * `onEditClick`, which emits a back-navigation event.
     */
    private val ctaViewModel = Cta2(
        text = UiText.CharSequenceText(
            spanUtils.underline(resources.getString(StringResources2.close_flow_tax_edit_link_label))
        ),
        onClick = ::onEditClick,
    )

    /**
     * The account is looked up only once, at construction, so later changes to `accountTypeRetire`
     * are not reflected on screen.
     */
    private val initialState: CloseAccountIraTaxFormConfirmUiState =
        CloseAccountIraTaxFormConfirmUiState(
            toolbarModel = toolbarBinder, editCta = ctaViewModel,
            account = accountsManager.findAccountById(flowModel.accountTypeRetire!!.accountId),
        )
    /**
     * Any emission from the five sources rebuilds the state. The lambda reads each flow's current
     * `.value` instead of the combined arguments and copies it onto `initialState`, so toolbar,
     * edit link and account never change. Until the first combined emission, collectors see
     * `initialState`.
     */
    val uiState: StateFlow<CloseAccountIraTaxFormConfirmUiState> = combine(
        editClickEvent,
        confirmEnabledEvent,
        contentState,
        taxDialogEvent,
        processClosingEvent,
    ) {
        initialState.copy(
            navigateBack = editClickEvent.value,
            enableCta = confirmEnabledEvent.value,
            closeAccountTaxConfirmationDetails = contentState.value,
            notificationDialogModel = taxDialogEvent.value,
            onTaxConfirmationComplete = processClosingEvent.value,
        )
    }.stateInWhileSubscribed(viewModelScope, initialState)

    /**
     * Each setter stores its own flag and ANDs it with the other one's last value. Both start
     * false, so confirm stays disabled until each box has been agreed at least once.
     */
    private var federalAgreed: Boolean = false
    private var stateAgreed: Boolean = false

    /**
     * Kotlin runs initializers in declaration order, so `contentState` already exists here; moving
     * this block above it would fail at construction.
     */
    init {
        updateContent()
    }

    /**
     * Picks the label by withholding type. A percent choice is passed to the `PERCENT_VALUE`
     * format as is, and an amount is passed as its `toString()` text into `TAX_WITHHELD_AMOUNT`.
     */
    fun getFederalWithholdLabel(federalWithhold: WithholdingChoice): CharSequence =
        when (federalWithhold) {
            is WithholdingChoice.WithholdingNone -> {
                resources.getString(SettingsStrings.FEDERAL_TAX_NOT_WITHHELD)
            }

            is WithholdingChoice.WithholdPercent -> {
                resources.getString(SettingsStrings.PERCENT_VALUE, federalWithhold.percentValue)
            }

            is WithholdingChoice.WithholdAmount -> {
                resources.getString(SettingsStrings.TAX_WITHHELD_AMOUNT, federalWithhold.amountValue.toString())
            }
        }

    internal fun onEditClick() {
        editClickEvent.emitEvent()
    }

    /**
     * Example: after `setStateAgreed(true)`, calling `setFederalAgreed(true)` emits true, and a
     * later `setFederalAgreed(false)` emits false.
     */
    fun setFederalAgreed(agreed: Boolean) {
        federalAgreed = agreed
        confirmEnabledEvent.emitValueEvent(stateAgreed && agreed)
    }

    fun setStateAgreed(agreed: Boolean) {
        stateAgreed = agreed
        confirmEnabledEvent.emitValueEvent(agreed && federalAgreed)
    }

    fun onConfirmClick() {
        showTaxConfirmationDialog()
    }

    /**
     * Only writes the step into the shared saved state; it emits no event and leaves `uiState`
     * unchanged.
     */
    fun goToTaxConfirmationStep() {
        flowModel.step = CloseAccountStep.TAX_CONFIRMATION_STEP
    }

    /**
     * Throws if `taxForm` is null. Each label is placed into its own template, and the signature
     * text bolds the disclaimer sub-string inside the explanation.
     */
    fun updateContent() {
        with(flowModel.taxForm!!) {

            val federalLabel = getFederalWithholdLabel(federalWithholdState)
            val stateLabel = getStateWithholdLabel(stateWithholdState)

            contentState.value =
                CloseAccountTaxConfirmationDetails(
                    signatureInfo = spanUtils.boldSubText(
                        resources.getString(SettingsStrings.ACCOUNT_CLOSED_TAX_EXPLANATION),
                        resources.getString(SettingsStrings.DISCLAIMER_LINK_TEXT),
                    ),
                    federalTaxInfo = resources.getString(
                        SettingsStrings.FEDERAL_TAX_TEMPLATE,
                        federalLabel,
                    ),
                    stateTaxInfo = resources.getString(
                        SettingsStrings.STATE_TAX_TEMPLATE,
                        stateLabel,
                    ),
                )
        }
    }

    /**
     * The dialog's primary action is a function reference, so pressing confirm calls
     * `showTaxConfirmationDialogClick` on this instance.
     */
    fun showTaxConfirmationDialog() {
        taxDialogEvent.emitValueEvent(
            notificationModelFactory.createModel(
                title = resources.getString(SettingsStrings.TAX_WITHHOLDING_CONFIRMATION),
                body = resources.getString(SettingsStrings.DECLARATION_NOT_AVAILABLE),
                primaryCta = resources.getString(CommonStrings.confirm),
                primaryAction = ::showTaxConfirmationDialogClick
            )
        )
    }

    /**
     * Emits the process-closing step through `uiState`; unlike `goToTaxConfirmationStep`, it does
     * not write `flowModel.step`.
     */
    internal fun showTaxConfirmationDialogClick() {
        processClosingEvent.emitValueEvent(CloseAccountStep.PROCESS_CLOSING_STEP)
    }

    /**
     * Mirrors the federal mapping but uses the state strings. The percent case shares the same
     * `PERCENT_VALUE` format.
     */
    fun getStateWithholdLabel(stateWithhold: WithholdingChoice): CharSequence =
        when (stateWithhold) {
            is WithholdingChoice.WithholdingNone -> {
                resources.getString(SettingsStrings.STATE_TAX_NOT_WITHHELD)
            }

            is WithholdingChoice.WithholdPercent -> {
                resources.getString(SettingsStrings.PERCENT_VALUE, stateWithhold.percentValue)
            }

            is WithholdingChoice.WithholdAmount -> {
                resources.getString(SettingsStrings.STATE_TAX_WITHHELD_AMOUNT, stateWithhold.amountValue.toString())
            }
        }
}
