/*
 * Drives the signup account agreement step, turning screen events into navigation or an action
 * returned to the caller. onContinue picks account types, then takes the alternate destination
 * when there is no current user. onAgreementStatus stores the auto-invest choice in the shared
 * flowModel, and handleNextStep reads it back when mapping the next step.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvvm.flow

import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.api.alnozo.model.OnboardingNextStep
import com.velvomex.datamanager.global.StateZeroSelectionManager
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.shared.model.NextStepStatus
import com.velvomex.features.onboarding.signup.main.ui.mvvm.flow.destination.AccountAgreementDestinations
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.AccountAgreementAction
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.AccountAgreementFlowModel
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.AccountAgreementStatus
import com.velvomex.internal.models.StashAccountType

internal class AccountAgreementFlowViewModel(
    private val destinations: AccountAgreementDestinations,
    private val stateZeroSelectionManager: StateZeroSelectionManager,
    private val flowModel: AccountAgreementFlowModel,
    private val userManager: UserManager,
    private val datadogEventFactory: DatadogLogger,
) : FlowViewModel() {

    fun trackEsigComplete() {
        datadogEventFactory.trackEvent("account_esig_complete", emptyMap())
    }

    fun handleNextStep(nextStep: OnboardingNextStep?) {
        // A null step, or any step other than the three listed, falls through to AutoInvest built
        // from flowModel's settings, so a null step returns NextStep(AutoInvest(...)).
        val nextStepStatus = when (nextStep) {
            OnboardingNextStep.DOCUMENT_REQUEST ->
                NextStepStatus.DocumentRequest

            OnboardingNextStep.SELECT_MY_INVESTMENT ->
                NextStepStatus.SelectMyInvestment

            OnboardingNextStep.SMART_PORTFOLIO ->
                NextStepStatus.SmartPortfolio(false, true)

            else -> NextStepStatus.AutoInvest(flowModel.autoInvestSettings())
        }
        // The e-signature event is logged before returnTo for every mapped step.
        trackEsigComplete()
        returnTo(AccountAgreementAction.NextStep(nextStepStatus))
    }

    fun onAgreementStatus(status: AccountAgreementStatus) {
        when (status) {
            // None returns Dismiss and exits early, so navigateToNext below runs only for Updated.
            AccountAgreementStatus.None -> {
                returnTo(AccountAgreementAction.Dismiss)
                return
            }

            is AccountAgreementStatus.Updated -> {
                flowModel.setAutoInvest(status.autoInvest)
            }
        }
        navigateToNext()
    }

    fun selectAccountTypes() {
        // When state-zero selection is enabled both brokerage types are stored; otherwise only
        // personal brokerage is stored.
        if (stateZeroSelectionManager.isEnabled()) {
            flowModel.setAccountTypes(
                listOf(StashAccountType.PERSONAL_BROKERAGE, StashAccountType.ROBO_PERSONAL_BROKERAGE)
            )
        } else flowModel.setAccountTypes(listOf(StashAccountType.PERSONAL_BROKERAGE))
    }

    fun navigateToNext() {
        navigateTo(destinations.nextDestination())
    }

    fun navigateToAlternate() {
        navigateTo(destinations.alternateDestination())
    }

    fun onContinue() {
        selectAccountTypes()
        // Account types are already set at this point, so they are stored even when there is no
        // current user and the alternate path is taken.
        userManager.currentUser() ?: run {
            navigateToAlternate()
            return
        }

        flowModel.setAutoInvest(false)
        navigateToNext()
    }
}
