/*
 * Flow steps the agreement screen reports. Dismissed carries no data, and Success carries the
 * status chosen in SignupFlowViewModel.handleNextStep.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvvm.model

import com.velvomex.android.navigation.flow.FlowStep
import com.velvomex.features.onboarding.shared.model.NextStepStatus

sealed interface AccountAgreementEvent : FlowStep {

    object Dismissed : AccountAgreementEvent

    data class Success(val nextStepStatus: NextStepStatus) : AccountAgreementEvent
}
