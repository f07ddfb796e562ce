/*
 * Drives the signup questions flow by turning screen callbacks into either a navigation step or a
 * flow result. Each navigation step is a lambda from FlowDestinations that is passed to the
 * inherited navigate. ContinueEvent, ExitEvent and BackEvent go to the inherited handleFlowResult.
 * The shared QuestionsSavedState holds the sections found on load, so onSectionsLoaded must run
 * before onContinue can route to the employment screen.
 */
package com.velvomex.features.onboarding.signup.questions.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.onboarding.shared.model.SimplifySectionKey
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.flow.destination.FlowDestinations
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.QuestionsNavigationEvent
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.QuestionsSavedState
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.QuestionsUiEvent

internal class QuestionsFlowViewModel(
    private val flowModel: QuestionsSavedState,
    private val destinations: FlowDestinations,
) : FlowViewModel() {
    /**
     * Closing ends the flow with the same ContinueEvent as a continue that has no employment
     * section.
     */
    fun onClose() {
        handleFlowResult(QuestionsNavigationEvent.ContinueEvent)
    }

    fun onContinue() {
        if (flowModel.employmentSectionModel != null) {
            navigate(destinations.getEmploymentDestination())
        } else {
            handleFlowResult(QuestionsNavigationEvent.ContinueEvent)
        }
    }

    fun onEmploymentBack() {
        navigate(destinations.getGatewayReplacingDestination())
    }

    fun onCalculatorNext() {
        navigate(destinations.getCalculatorDestination())
    }

    fun onInvestingNext() {
        navigate(destinations.getInvestingDestination())
    }

    fun onExit() {
        handleFlowResult(QuestionsNavigationEvent.ExitEvent)
    }

    /**
     * Applies the gateway destination before branching, so both Cancel and ShowQuestions start
     * from it.
     */
    fun onSectionsLoaded(status: QuestionsUiEvent) {
        navigate(destinations.getGatewayDestination())
        when (status) {
            QuestionsUiEvent.Cancel -> handleFlowResult(QuestionsNavigationEvent.BackEvent)
            is QuestionsUiEvent.ShowQuestions -> {
                // firstOrNull keeps only the first section for each key, and stores null when no
                // section matches.
                flowModel.employmentSectionModel =
                    status.sections.firstOrNull { it.sectionKey == SimplifySectionKey.EMPLOYMENT }
                flowModel.investingSectionModel =
                    status.sections.firstOrNull { it.sectionKey == SimplifySectionKey.INVESTING }

                // Example: sections holding only an INVESTING entry leave employment null, so the
                // investing screen opens directly.
                if (flowModel.employmentSectionModel != null) {
                    navigate(destinations.getEmploymentDestination())
                } else {
                    navigate(destinations.getInvestingDestination())
                }
            }
        }
    }

    fun onRetry() {
        navigate(destinations.getGatewayReplacingDestination())
    }
}
