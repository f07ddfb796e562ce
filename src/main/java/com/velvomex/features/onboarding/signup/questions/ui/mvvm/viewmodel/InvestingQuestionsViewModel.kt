/*
 * Drives the investing questions step of signup: it seeds an editable list of questions from the
 * saved flow state, opens a bottom sheet for a tapped question, stores the chosen answer in the
 * list and sends it to the onboarding service, and logs analytics along the way. Eight state flows
 * each feed one field of InvestingQuestionsUiState, and combine rebuilds a copy of the base state
 * whenever any of them emits. onQuestionSelected must run before onInvestingAnswerSelected,
 * because the latter reads the question the former recorded. Sending answers shows a progress
 * model around the service call and turns a failed result into an error alert.
 */
package com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.features.onboarding.shared.integration.service.OnboardingService
import com.velvomex.features.onboarding.shared.model.AnswerKey
import com.velvomex.features.onboarding.shared.model.QuestionKey
import com.velvomex.features.onboarding.shared.model.QuestionModel
import com.velvomex.features.onboarding.shared.model.QuestionWithAnswers
import com.velvomex.features.onboarding.shared.model.SimpleAnswer
import com.velvomex.features.onboarding.signup.questions.factory.QuestionBottomSheetFactory
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.InvestingQuestionsUiState
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.QuestionsSavedState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class InvestingQuestionsViewModel(
    toolbarBinderFactory: ToolbarModelFactory,
    private val alertModelFactory: AlertModelFactory,
    private val questionsFactory: QuestionBottomSheetFactory,
    private val contentLoadingProgressViewModel: ProgressViewModel,
    private val userPreferences: UserPreferences,
    private val flowModel: QuestionsSavedState,
    private val onboardingService: OnboardingService,
    private val onboardingEventFactory: OnboardingEventFactory,
    private val mixpanelLogger: MixpanelLogger
) : ViewModel() {

    /**
     * Set by onQuestionSelected and read with !! in onInvestingAnswerSelected, so an answer
     * arriving before any selection throws.
     */
    private var selectedQuestion: QuestionModel? = null

    private val toolbarBinder = toolbarBinderFactory.makeNoIconAppBar()

    /**
     * The Next button calls onPrimaryButtonClick and the navigation button calls
     * onNavigationButtonClick.
     */
    private val navigationButtonGroup: ButtonGroupNavigationModel =
        ButtonGroupNavigationModel(
            actionButton = CommonStrings.NEXT,
            actionButtonListener = { onPrimaryButtonClick() },
            navigationButtonListener = { onNavigationButtonClick() })

    /**
     * Construction throws if investingSectionModel is null. The list is copied into a MutableList
     * so an answered question can be replaced in place. Such a replacement does not make this flow
     * emit, so the new list reaches stateFlow on a later emission of another combined flow, such
     * as the progress changes in sendAnswers.
     */
    private val questionModels =
        createStateFlow(flowModel.investingSectionModel!!.sectionModels.toMutableList())
    /**
     * Null means no progress indicator is shown; sendAnswers sets the shared ProgressViewModel
     * here only while the service call runs.
     */
    private val progressFlow = createStateFlow<ProgressViewModel?>(null)
    /**
     * These flows start empty and receive one-off values through emitEvent or emitValueEvent.
     */
    private val alertEvents = createEmptyStateFlow<AlertModel>()
    private val questionContent = createEmptyStateFlow<BottomSheetModel>()
    private val selectionCleared = createEmptyStateFlow<Unit>()
    private val navigationEvents = createEmptyStateFlow<Unit>()
    private val calculatorEvents = createEmptyStateFlow<Unit>()
    private val completionEvents = createEmptyStateFlow<Unit>()

    /**
     * Every combined state is a copy of this base, and it is also the initial value of stateFlow.
     */
    private val uiModel =
        InvestingQuestionsUiState(
            toolbarModel = toolbarBinder,
            buttonGroupNavigationModel = navigationButtonGroup
        )

    // Any change rebuilds the state from the current value of every flow.
    internal val stateFlow: StateFlow<InvestingQuestionsUiState> = combine(
        progressFlow,
        alertEvents,
        questionModels,
        questionContent,
        selectionCleared,
        navigationEvents,
        calculatorEvents,
        completionEvents
    ) { _ ->
        uiModel.copy(
            questions = questionModels.value,
            progressModel = progressFlow.value,
            alertModel = alertEvents.value,
            bottomSheetModel = questionContent.value,
            dismissBottomSheet = selectionCleared.value,
            navigateBack = navigationEvents.value,
            calculatorSelected = calculatorEvents.value,
            investingQuestionsComplete = completionEvents.value,
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = uiModel
    )

    init {
        // Runs once for each ViewModel instance, so the screen event is logged on creation.
        trackScreenView()
    }

    internal fun saveAnswer(questionKey: String, answer: SimpleAnswer) {
        // Wraps one answer as a single question carrying a single answer key.
        sendAnswers(
            listOf(
                QuestionWithAnswers(
                    QuestionKey(questionKey),
                    listOf(AnswerKey(answer.key))
                )
            )
        )
    }

    /**
     * Each tracking method maps the key through questionsFactory.toQuestionType. This one logs the
     * value-selected event, and it is called only when a new answer is stored.
     */
    internal fun trackQuestionShown(questionKey: String) {
        mixpanelLogger.trackAnalyticsEvent(
            onboardingEventFactory.questionTypeValueSelectedEvent(
                questionsFactory.toQuestionType(
                    questionKey
                )
            )
        )
    }

    internal fun trackQuestionStarted(questionKey: String) {
        mixpanelLogger.trackAnalyticsEvent(
            onboardingEventFactory.questionTypeAppearEvent(
                questionsFactory.toQuestionType(
                    questionKey
                )
            )
        )
    }

    internal fun trackQuestionCompleted(questionKey: String) {
        mixpanelLogger.trackAnalyticsEvent(
            onboardingEventFactory.questionTypeDismissEvent(
                questionsFactory.toQuestionType(
                    questionKey
                )
            )
        )
    }

    /**
     * Logs the action event, which onQuestionSelected sends just before the appear event.
     */
    internal fun trackQuestionSkipped(questionKey: String) {
        mixpanelLogger.trackAnalyticsEvent(
            onboardingEventFactory.questionTypeActionEvent(
                questionsFactory.toQuestionType(
                    questionKey
                )
            )
        )
    }

    internal fun trackPrimaryButtonClick() {
        mixpanelLogger.trackAnalyticsEvent(onboardingEventFactory.investingExperienceContinueEvent())
    }

    internal fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(onboardingEventFactory.investingExperienceScreenEvent())
    }

    /**
     * Wired into the bottom sheet only for the total_net_worth_range question.
     */
    internal fun onCalculatorSelected() = calculatorEvents.emitEvent()

    internal fun onInvestingAnswerSelected(newAnswer: SimpleAnswer) {
        // The sheet is dismissed and the dismiss event is logged even when the answer does not
        // change.
        selectionCleared.emitEvent()
        trackQuestionCompleted(selectedQuestion!!.key)

        // Only the first answer counts. For example, if the current first answer has key "a",
        // choosing "a" returns early, while choosing "b" replaces, saves and logs the answer.
        if (selectedQuestion!!.simpleAnswers.firstOrNull()?.key == newAnswer.key) {
            return
        } else {
            val copy = selectedQuestion!!.copy(simpleAnswers = listOf(newAnswer))
            // Replaces the element at the selected question's position, so the order of the list
            // is kept.
            questionModels.value[questionModels.value.indexOf(selectedQuestion)] = copy
            saveAnswer(selectedQuestion!!.key, newAnswer)
            trackQuestionShown(selectedQuestion!!.key)
        }
    }

    internal fun onNavigationButtonClick() = navigationEvents.emitEvent()

    internal fun onPrimaryButtonClick() {
        trackPrimaryButtonClick()
        // The flag is stored before the completion event is emitted.
        userPreferences.investmentQuestionsCompleted = true
        completionEvents.emitEvent()
    }

    internal fun onQuestionSelected(questionKey: String) {
        // find returns null for an unknown key, and the !! below then throws.
        selectedQuestion = questionModels.value.find { it.key == questionKey }
        val calculatorMoneyListener: (() -> Unit)?
        if (questionKey == "total_net_worth_range") {
            // Keeps the net worth answers in the saved flow state and enables the calculator
            // listener for this question only.
            flowModel.netWorthAnswers = selectedQuestion?.answers
            calculatorMoneyListener = { onCalculatorSelected() }
        } else {
            calculatorMoneyListener = null
        }
        questionContent.emitValueEvent(questionsFactory.createBottomSheet(
            selectedQuestion!!,
            { onInvestingAnswerSelected(it) },
            selectedQuestion!!.simpleAnswers.firstOrNull(),
            calculatorMoneyListener
        ))
        // Both events are logged on every selection, the action event first.
        trackQuestionSkipped(questionKey)
        trackQuestionStarted(questionKey)
    }

    internal fun handleResponse(response: Either<List<ErrorDetail>, Unit>) {
        // A Right result needs no further handling; a Left result becomes an error alert.
        return when (response) {
            is Either.Right -> Unit
            is Either.Left -> showErrors(response.value)
        }
    }

    internal fun showErrors(errors: List<ErrorDetail>) {
        // All errors are passed to the factory together, which builds one alert.
        val alert = alertModelFactory.errorsAlert(errors)
        alertEvents.emitValueEvent(alert)
        return
    }

    internal fun sendAnswers(questionsWithAnswers: List<QuestionWithAnswers>) {
        viewModelScope.launch {
            // Progress is cleared after a normal result and also when the call throws. In the
            // second case the exception is rethrown after clearing, so handleResponse runs only on
            // a returned result.
            progressFlow.value = contentLoadingProgressViewModel
            val result = try {
                onboardingService.sendAnswers(questionsWithAnswers)
            } catch (e: Throwable) {
                progressFlow.value = null
                throw e
            }
            progressFlow.value = null
            handleResponse(result)
        }
    }
}
