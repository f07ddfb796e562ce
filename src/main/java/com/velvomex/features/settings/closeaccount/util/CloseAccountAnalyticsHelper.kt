package com.velvomex.features.settings.closeaccount.util

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.api.onboarding.model.OnboardingLocation
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.features.settings.closeaccount.analytics.braze.CloseAccountBrazeEventFactory
import com.velvomex.features.settings.closeaccount.model.CloseAccountSavedState
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountStep
import com.velvomex.mobile.shared.analytics.mixpanel.closeaccount.CloseAccountEventFactory

class CloseAccountAnalyticsHelper(
    private val flowModel: CloseAccountSavedState,
    private val eventFactory: CloseAccountEventFactory,
    private val brazeEventFactory: CloseAccountBrazeEventFactory,
    private val onboardingLocationManager: OnboardingLocationHolder,
    private val bankInfo: ExternalBankAccountStore,
    private val closeAccountExperiments: CloseAccountExperiments
) {
    /**
     * Retrieves the [BrazeEvent] corresponding to the currently active [CloseAccountStep].
     *
     * This property maps the current account closing step to its appropriate [BrazeEvent],
     * facilitating analytics tracking tailored to each specific step in the closure process.
     *
     * @return The [BrazeEvent] associated with the current [CloseAccountStep].
     */
    val brazeEvent: BrazeEvent
        get() = when (flowModel.step!!) {
            // step2 must be set before reading; the !! throws otherwise. Unlisted steps, including
            // ADD_PAYMENT_METHOD_STEP and RETIRE_ACCOUNT_STEP, report the step-3 screen view.
            CloseAccountStep.INTRO_STEP -> brazeEventFactory.startCancelationScreenViewEvent()
            CloseAccountStep.INVESTMENT_ACCOUNTS_STEP -> brazeEventFactory.cancelStep1ScreenViewEvent()
            CloseAccountStep.BANK_ACCOUNT_STEP -> brazeEventFactory.cancelStep2ScreenViewEvent()
            else -> brazeEventFactory.cancelStep3ScreenViewEvent()
        }

    /**
     * Retrieves the [MixpanelEvent2] corresponding to the currently active [CloseAccountStep].
     *
     * This property maps the current account closing step to its appropriate [MixpanelEvent2],
     * facilitating analytics tracking tailored to each specific step in the closure process.
     *
     * @return The [MixpanelEvent2] associated with the current [CloseAccountStep].
     */
    val mixpanelEvent: MixpanelEvent2
        get() = when (flowModel.step!!) {
            // Same mapping as brazeEvent: step2 must be set, and every unlisted step reports the
            // IRA continue event.
            CloseAccountStep.INTRO_STEP -> eventFactory.buildCancelPrimerStartEvent()
            CloseAccountStep.INVESTMENT_ACCOUNTS_STEP -> eventFactory.buildConsolidatedContinueEvent()
            CloseAccountStep.BANK_ACCOUNT_STEP -> eventFactory.buildCloseBankContinueEvent()
            else -> eventFactory.buildCloseIraContinueEvent()
        }

    /**
     * Retrieves the [MixpanelEvent2] corresponding to keeping the currently active [CloseAccountStep].
     *
     * This property maps the current account closing step to its appropriate [MixpanelEvent2],
     * facilitating analytics tracking tailored to each specific step in the closure process.
     *
     * @return The [MixpanelEvent2] associated with the current [CloseAccountStep].
     */
    val mixpanelScreenEvent: MixpanelEvent2
        get() = when (flowModel.step!!) {
            // Same mapping as mixpanelEvent, but for the keep action; unlisted steps report the
            // IRA keep event.
            CloseAccountStep.INTRO_STEP -> eventFactory.buildCancelPrimerKeepEvent()
            CloseAccountStep.INVESTMENT_ACCOUNTS_STEP -> eventFactory.buildConsolidatedKeepEvent()
            CloseAccountStep.BANK_ACCOUNT_STEP -> eventFactory.buildCloseBankKeepEvent()
            else -> eventFactory.buildCloseIraKeepEvent()
        }

    /**
     * Determines the next [CloseAccountStep] in the account cancellation workflow based on the
     * current step and specific conditions.
     *
     * This property evaluates the current step of the closure process and applies relevant logic,
     * such as checking eligibility for distributions or balances, to navigate to the appropriate
     * subsequent step.
     *
     * @return The next [CloseAccountStep] in the sequence.
     */
    val nextStep: CloseAccountStep
        get() = when (flowModel.step!!) {
            CloseAccountStep.INTRO_STEP -> {
                // This onboarding location skips every intermediate step and goes straight to
                // processing, ahead of the bank-link experiment check.
                if (onboardingLocationManager.onboardingLocation == OnboardingLocation.REG_CONTENT_HOME) {
                    CloseAccountStep.PROCESS_CLOSING_STEP
                } else if (closeAccountExperiments.isBankLinkInCancelFlowEnabled() && !bankInfo.isActive()) {
                    CloseAccountStep.ADD_PAYMENT_METHOD_STEP
                } else {
                    CloseAccountStep.INVESTMENT_ACCOUNTS_STEP
                }
            }
            // After adding a payment method, the flow rejoins the usual path at the investment
            // accounts step.
            CloseAccountStep.ADD_PAYMENT_METHOD_STEP -> CloseAccountStep.INVESTMENT_ACCOUNTS_STEP
            CloseAccountStep.INVESTMENT_ACCOUNTS_STEP -> CloseAccountStep.BANK_ACCOUNT_STEP
            // With no retirement account, the retirement and tax steps are skipped.
            CloseAccountStep.BANK_ACCOUNT_STEP -> if (flowModel.accountTypeRetire == null) {
                CloseAccountStep.PROCESS_CLOSING_STEP
            } else {
                CloseAccountStep.RETIRE_ACCOUNT_STEP
            }
            // The step is only reached when accountTypeRetire2 was non-null at the bank account
            // step, so the !! relies on it staying set.
            CloseAccountStep.RETIRE_ACCOUNT_STEP -> if (!flowModel.accountTypeRetire!!.isDistributionEligible) {
                CloseAccountStep.MANUAL_STEP
            } else if (flowModel.accountTypeRetire!!.accountBalance > 0f) {
                CloseAccountStep.TAX_FORM_STEP
            } else {
                CloseAccountStep.PROCESS_CLOSING_STEP
            }
            else -> CloseAccountStep.COMPLETED
        }
}
