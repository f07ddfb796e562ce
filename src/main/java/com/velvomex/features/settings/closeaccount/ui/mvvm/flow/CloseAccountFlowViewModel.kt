/*
 * Drives the close-account flow as a small state machine whose progress lives in the saved
 * CloseAccountSavedState. Entry points such as startCloseAccount, onCompletionState,
 * onTaxFormSubmitted and the add-payment-method result write a step and account details into
 * flowModel. They then call navigateToCurrentStep, which turns the stored step into a destination
 * or ends the flow with a nav event. Analytics go to Datadog when the flow starts and to Sprig
 * when the close confirmation is reached.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowStep
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.analytics.logger.AnalyticsLogger
import com.velvomex.features.addpaymentmethod.AddPaymentMethodResult2
import com.velvomex.features.settings.analytics.SprigCloseAccountEventFactory
import com.velvomex.features.settings.closeaccount.model.CloseAccountSavedState
import com.velvomex.features.settings.closeaccount.model.CloseAccountType
import com.velvomex.features.settings.closeaccount.model.TaxForm
import com.velvomex.features.settings.closeaccount.ui.mvvm.flow.destination.CloseAccountDestinations
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountCompletionState
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountFlowConfig
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountNavEvent
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountStep
import com.velvomex.features.settings.closeaccount.util.CloseAccountAnalyticsHelper

class CloseAccountFlowViewModel(
    private val flowModel: CloseAccountSavedState,
    private val closeAccountStepDelegate: CloseAccountAnalyticsHelper,
    private val destinations: CloseAccountDestinations,
    private val datadogEventFactory: DatadogLogger,
    private val sprigCloseAccountEventFactory: SprigCloseAccountEventFactory,
    private val sprigLogger: AnalyticsLogger
) : FlowViewModel() {
    /**
     * Handles AddPaymentMethodResult2 here and returns true so the base class does not process it
     * again. Every other result type is left to FlowViewModel.
     */
    override fun consumeResult(result: FlowStep): Boolean {
        when (result) {
            is AddPaymentMethodResult2 -> {
                onAddPaymentMethodResult(result)
                return true
            }
        }
        return super.consumeResult(result)
    }

    /**
     * The gateway destination is always pushed first. The status then either ends the flow or
     * navigates again from the step already saved in flowModel.
     */
    fun onCompletionState(status: CloseAccountCompletionState) {
        navigate(destinations.gatewayDestination())
        when (status) {
            CloseAccountCompletionState.CompleteEmpty -> handleFlowResult(CloseAccountNavEvent.Confirm.INSTANCE)
            CloseAccountCompletionState.CompleteDefault -> navigateToCurrentStep()
            is CloseAccountCompletionState.CompleteBankOnly -> {
                // Unlike Complete below, a null id here clears any bank account stored earlier.
                flowModel.accountTypeBank = status.id?.let {
                    CloseAccountType.BankAccount(it)
                }
                navigateToCurrentStep()
            }
            is CloseAccountCompletionState.Complete -> {
                status.id?.let {
                    flowModel.accountTypeBank = CloseAccountType.BankAccount(it)
                }
                // The retirement account is always overwritten from iraAccountStatus, while a null
                // bank id keeps the previous bank value.
                status.iraAccountStatus.let {
                    flowModel.accountTypeRetire = CloseAccountType.RetireAccount(
                        accountId = it.accountId,
                        type = it.type,
                        isDistributionEligible = it.isDistributionEligible,
                        accountBalance = it.accountBalance
                    )
                }
                navigateToCurrentStep()
            }
        }
    }

    fun onAddPaymentMethodResult(result: AddPaymentMethodResult2) {
        // This step value is replaced right away by goToStep, which takes nextStep from the
        // analytics helper at call time.
        flowModel.step = CloseAccountStep.ADD_PAYMENT_METHOD_STEP
        goToStep(closeAccountStepDelegate.nextStep)
    }

    fun goToStep(nextStep: CloseAccountStep) {
        flowModel.step = nextStep
        navigateToCurrentStep()
    }

    fun onCancel() {
        handleFlowResult(CloseAccountNavEvent.Skip.INSTANCE)
    }

    /**
     * The form is stored before the step changes, so flowModel already holds it when the
     * confirmation destination opens.
     */
    fun onTaxFormSubmitted(taxForm: TaxForm) {
        flowModel.taxForm = taxForm
        flowModel.step = CloseAccountStep.TAX_CONFIRMATION_STEP
        navigateToCurrentStep()
    }

    /**
     * Steps that map to a screen navigate there, and terminal steps finish the flow with a nav
     * event. For example, COMPLETED sends Retry and RETENTION_OFFER_REDEEMED sends Cancel.
     */
    fun navigateToCurrentStep() {
        when (flowModel.step) {
            CloseAccountStep.INTRO_STEP,
            CloseAccountStep.BANK_ACCOUNT_STEP,
            CloseAccountStep.RETIRE_ACCOUNT_STEP,
            CloseAccountStep.INVESTMENT_ACCOUNTS_STEP -> navigate(destinations.stepDestination())

            CloseAccountStep.TAX_FORM_STEP -> navigate(destinations.iraTaxFormDestination())
            CloseAccountStep.TAX_CONFIRMATION_STEP -> navigate(destinations.iraTaxConfirmDestination())
            CloseAccountStep.PROCESS_CLOSING_STEP -> navigate(destinations.processingDestination())
            CloseAccountStep.CLOSE_CONFIRMATION_STEP -> {
                // The Sprig event is logged each time this step is navigated to, before the
                // confirmation screen opens.
                logSprigEvent()
                navigate(destinations.confirmationDestination())
            }
            CloseAccountStep.COMPLETED -> handleFlowResult(CloseAccountNavEvent.Retry.INSTANCE)
            CloseAccountStep.COMPLETED_LEGACY_USER -> handleFlowResult(CloseAccountNavEvent.Continue.INSTANCE)
            CloseAccountStep.RETENTION_OFFER_REDEEMED -> handleFlowResult(CloseAccountNavEvent.Cancel.INSTANCE)
            CloseAccountStep.ADD_PAYMENT_METHOD_STEP -> {
            // The flag is set before navigating and stays set in the saved state afterwards.
            flowModel.isBankLinkedShowed= true
                navigate(destinations.addPaymentMethodDestination())
            }
            // A step that was never set is treated like cancellation and dismisses the flow.
            null,
            CloseAccountStep.MANUAL_STEP,
            CloseAccountStep.CANCELED -> handleFlowResult(CloseAccountNavEvent.Dismiss.INSTANCE)

        }
    }

    /**
     * Starting always resets the step to INTRO_STEP. A null bankAccountId leaves any bank account
     * already saved in place.
     */
    fun startCloseAccount(config: CloseAccountFlowConfig) {
        logFlowEntered()
        flowModel.step = CloseAccountStep.INTRO_STEP
        flowModel.activePlatformTier = config.activeTier
        config.bankAccountId?.let {
            flowModel.accountTypeBank = CloseAccountType.BankAccount(it)
        }
        // Example: an open bank account with no retirement account goes straight to the intro step
        // screen. Any other combination opens the gateway step destination first.
        if (config.hasOpenBankAccount && !config.hasRetireAccount) {
            navigateToCurrentStep()
        } else {
            navigate(destinations.gatewayStepDestination())
        }
    }

    fun logFlowEntered() {
        datadogEventFactory.logAction(
            "close_flow_entered",
            emptyMap()
        )
    }

    /**
     * The event is built right away, but logging waits until navigate supplies an activity, which
     * the Sprig logger needs.
     */
    fun logSprigEvent() {
        sprigCloseAccountEventFactory.cancelCompletedEvent().also { event ->
            navigate { activity -> sprigLogger.logEvent(activity, event) }
        }
    }
}
