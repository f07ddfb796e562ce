/*
 * Drives the signup flow around the account agreement step. restartFlow rewrites the saved flow
 * model, setting account types from the state-zero selection and turning instant funding off, and
 * then navigates to the agreement destination. handleNextStep then turns the server's next step
 * into a status, logs the e-signature completion and reports a Success flow result.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvvm.flow

import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.api.alnozo.model.OnboardingNextStep
import com.velvomex.datamanager.global.StateZeroInvestHolder
import com.velvomex.features.onboarding.shared.model.NextStepStatus
import com.velvomex.features.onboarding.signup.main.ui.mvvm.flow.destination.AccountAgreementDestination
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.AccountAgreementEvent
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.SignupFlowModel
import com.velvomex.internal.models.StashAccountType

internal class SignupFlowViewModel(
    private val destinations: AccountAgreementDestination,
    private val stateZeroSelectionManager: StateZeroInvestHolder,
    private val flowModel: SignupFlowModel,
    private val datadogEventFactory: DatadogLogger,
) : FlowViewModel() {

    fun trackAccountEsigComplete() {
        datadogEventFactory.logAction(
            "account_esig_complete",
            mapOf(),
        )
    }

    /**
     * Null, or any step other than the three mapped ones, becomes Finish. For example,
     * SMART_PORTFOLIO gives SmartPortfolio, while null gives Finish.
     */
    fun handleNextStep(step: OnboardingNextStep?) {
        val nextStep: NextStepStatus = when (step) {
            OnboardingNextStep.DOCUMENT_REQUEST -> NextStepStatus.DocumentRequest
            OnboardingNextStep.SELECT_MY_INVESTMENT -> NextStepStatus.SelectMyInvestment
            OnboardingNextStep.SMART_PORTFOLIO -> NextStepStatus.SmartPortfolio
            else -> NextStepStatus.Finish
        }

        // Logged on every call, whatever status was picked.
        trackAccountEsigComplete()

        handleFlowResult(AccountAgreementEvent.Success(nextStep))
    }

    fun updateAccountTypes() {
        // When the selection is robo personal brokerage, both types are stored, with personal
        // brokerage first; otherwise only personal brokerage is stored. The list goes into
        // flowModel, which keeps it in saved state.
        flowModel.accountsToCreate = if (stateZeroSelectionManager.isRoboPersonalBrokerage()) {
            listOf(StashAccountType.PERSONAL_BROKERAGE, StashAccountType.ROBO_PERSONAL_BROKERAGE)
        } else {
            listOf(StashAccountType.PERSONAL_BROKERAGE)
        }
    }

    fun navigateToFlowDestination() {
        // The destination is a function of FragmentActivity that navigate receives and runs.
        destinations
            .createDestination()
            .let(::navigate)
    }

    /**
     * Both flow model values are updated before navigation, so the next destination opens after
     * the model is already reset.
     */
    fun restartFlow() {
        updateAccountTypes()

        flowModel.isInstantFundingEligible = false

        navigateToFlowDestination()
    }
}
