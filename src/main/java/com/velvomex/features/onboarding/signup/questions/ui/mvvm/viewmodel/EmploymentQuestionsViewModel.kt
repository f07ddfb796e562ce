/*
 * Drives the employment step of signup onboarding. It reads the first question of the employment
 * section, lets the user pick a status from a bottom sheet, collects employer and job title text,
 * and patches the investor application through the service. Nine private flows carry progress,
 * alerts, sheets, navigation and button state, and they are combined into one uiState snapshot.
 * Choosing a new status saves it at once without finishing the step. The primary button either
 * submits employer and position and finishes on success, or, when either field is blank, marks the
 * step complete without a patch.
 */
package com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.api.alnozo.model.investorapplication.response.InvestorApplicationResponse
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.features.onboarding.shared.integration.service.InvestorApplicationsService
import com.velvomex.features.onboarding.shared.model.QuestionModel
import com.velvomex.features.onboarding.shared.model.SimpleAnswer
import com.velvomex.features.onboarding.shared.utils.BrokerageQuestionsMapper
import com.velvomex.features.onboarding.signup.questions.factory.QuestionBottomSheetFactory
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.EmploymentQuestionsScreenModel
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.EmploymentQuestionsUiState
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.QuestionsSavedState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class EmploymentQuestionsViewModel(
    toolbarBinderFactory: ToolbarModelFactory,
    private val alertModelFactory: AlertModelFactory,
    private val questionsFactory: QuestionBottomSheetFactory,
    private val patchBuilder: BrokerageQuestionsMapper,
    private val investorApplicationsService: InvestorApplicationsService,
    private val contentLoadingProgressViewModel: ProgressViewModel,
    private val userPreferences: UserPreferences,
    flowModel: QuestionsSavedState,
    private val onboardingEventFactory: OnboardingEventFactory,
    private val mixpanelLogger: MixpanelLogger
) : ViewModel() {
    private val toolbarBinder: AppBarModel = toolbarBinderFactory.makeNoIconAppBar()

    /**
     * The click listeners are function references, so presses from the shared button group land in
     * onPrimaryButtonClick and onNavigationButtonClick on this instance.
     */
    private val buttonGroup = ButtonGroupNavigationModel(
        actionButton = CommonStrings.primaryButtonLabel,
        actionButtonListener = ::onPrimaryButtonClick,
        navigationButtonListener = ::onNavigationButtonClick
    )

    /**
     * Construction throws if the saved state has no employment section, if its section list is
     * empty, or if the first entry is not a QuestionModel.
     */
    private val question: QuestionModel =
        flowModel.employmentSectionModel!!.sectionModels.first() as QuestionModel
    /**
     * Declared before answerState on purpose: property initializers run in order, so the
     * preselection made below survives; declared after, its null initializer would wipe it.
     */
    private var selectedAnswer: SimpleAnswer? = null

    /**
     * With no answers the screen starts blank and selectedAnswer stays null. Otherwise the first
     * answer is preselected, and if its key is "EMPLOYED" the employer and job title fields are
     * required from the start.
     */
    private val answerState = if (question.simpleAnswers.isEmpty()) {
        MutableStateFlow(
            EmploymentQuestionsScreenModel()
        )
    } else {
        selectedAnswer = question.simpleAnswers.first()
        MutableStateFlow(
            EmploymentQuestionsScreenModel(
                employmentStatus = selectedAnswer!!.title,
                employerAndJobTitleNeeded = selectedAnswer!!.key == "EMPLOYED"
            )
        )
    }

    /**
     * Holds the shared progress model only while a patch is in flight; null hides it.
     */
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    /**
     * Each flow below feeds one field of the combined state; emitEvent and emitValueEvent push new
     * values into them.
     */
    private val alertEvent = createEmptyStateFlow<AlertModel>()
    private val questionsEvent = createEmptyStateFlow<BottomSheetModel>()
    private val clearEvent = createEmptyStateFlow<Unit>()
    private val navigationEvent = createEmptyStateFlow<Unit>()
    private val continueEvent = createEmptyStateFlow<Unit>()
    private val buttonEnabledState = createEmptyStateFlow<Boolean>()
    private val completeEvent = createEmptyStateFlow<Unit>()

    /**
     * Mirror the two text fields. They are reset whenever a non-employed status is picked.
     */
    private var employer: String = ""
    private var positionEmployed: String = ""

    /**
     * Scratch map that patchBuilder writes into and buildBrokerageQuestions reads. Each save first
     * removes the other group's keys, so a patch carries either the status or employer and
     * position, not both.
     */
    internal val answers = mutableMapOf<String, String>()

    private val viewState = EmploymentQuestionsUiState(
        toolbarModel = toolbarBinder,
        buttonGroupNavigationModel = buttonGroup
    )

    /**
     * Uses the vararg combine overload; the lambda ignores its argument array and reads each
     * flow's current value instead.
     */
    val uiState: StateFlow<EmploymentQuestionsUiState> = combine(
        progressState,
        alertEvent,
        answerState,
        questionsEvent,
        clearEvent,
        navigationEvent,
        continueEvent,
        buttonEnabledState,
        completeEvent
    ) {
        viewState.copy(
            screenModel = answerState.value,
            progressModel = progressState.value,
            alertModel = alertEvent.value,
            bottomSheetModel = questionsEvent.value,
            dismissBottomSheet = clearEvent.value,
            navigateBack = navigationEvent.value,
            clearEmploymentStatusFocus = continueEvent.value,
            enablePrimaryButton = buttonEnabledState.value,
            employmentQuestionsComplete = completeEvent.value
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = viewState
    )

    init {
        // Screen-view analytics fires once per ViewModel instance, on creation.
        trackScreenView()
    }

    /**
     * Sends employer and position with completeOnSuccess true, so only a successful reply finishes
     * the step.
     */
    internal fun submitAnswers() {
        answers.remove("employment_status")
        patchBuilder.putEmployer(employer, answers)
        patchBuilder.putPositionEmployed(positionEmployed, answers)
        patchInvestorApplication(true)
    }

    /**
     * Needs selectedAnswer to be set; onEmploymentAnswerSelected assigns it before calling this.
     */
    internal fun saveUnemployedAnswers() {
        answers.remove("employer")
        answers.remove("position_employed")
        patchBuilder.putEmploymentStatus(selectedAnswer!!.key, answers)
        patchInvestorApplication(false)
    }

    /**
     * jobTitle is null on the path that completes without a patch; after a successful submit it
     * carries positionEmployed.
     */
    internal fun trackEmployedEvent(jobTitle: String? = null) {
        mixpanelLogger.trackAnalyticsEvent(
            onboardingEventFactory.jobTitleActionEvent(jobTitle))
    }

    internal fun trackEmploymentStatusDismiss() {
        mixpanelLogger.trackAnalyticsEvent(
            onboardingEventFactory.employmentStatusDismissEvent())
    }

    internal fun trackAnswerChanged() {
        mixpanelLogger.trackAnalyticsEvent(
            onboardingEventFactory.employmentStatusValueSelectedEvent())
    }

    internal fun trackEmploymentFocus() {
        mixpanelLogger.trackAnalyticsEvent(
            onboardingEventFactory.employmentStatusAppearEvent())
    }

    internal fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            onboardingEventFactory.employmentInfoScreenEvent())
    }

    fun onEmployerChanged(text: String) {
        employer = text
        updateButtonState()
    }

    /**
     * The sheet is dismissed and the dismissal logged even when the same answer is tapped again.
     * In that case nothing else changes, so reselecting "EMPLOYED" keeps the typed employer.
     */
    internal fun onEmploymentAnswerSelected(newAnswer: SimpleAnswer) {
        clearEvent.emitEvent()
        trackEmploymentStatusDismiss()
        if (newAnswer.key == selectedAnswer?.key) return
        trackAnswerChanged()
        selectedAnswer = newAnswer
        val employmentPartialAnswer = newAnswer.key == "EMPLOYED"

        answerState.update {
            it.copy(
                employmentStatus = newAnswer.title,
                employerAndJobTitleNeeded = employmentPartialAnswer
            )
        }
        // Clearing the text means a later switch back to "EMPLOYED" starts with the button
        // disabled.
        if (!employmentPartialAnswer) {
            employer = ""
            positionEmployed = ""
        }

        // Runs for every new status, "EMPLOYED" included, with completeOnSuccess false, so a
        // successful save does not end the step.
        saveUnemployedAnswers()
        updateButtonState()
    }

    fun onEmploymentStatusFocusChanged(focused: Boolean) {
        // Only gaining focus acts. The sheet opens with the current answer marked, and
        // continueEvent drives clearEmploymentStatusFocus.
        if (focused) {
            questionsEvent.emitValueEvent(
                questionsFactory.createBottomSheet(
                    question = question,
                    listener = ::onEmploymentAnswerSelected,
                    currentAnswer = selectedAnswer
                )
            )
            continueEvent.emitEvent()
            trackEmploymentFocus()
        }
    }

    fun onPositionEmployedChanged(text: String) {
        positionEmployed = text
        updateButtonState()
    }

    internal fun onNavigationButtonClick() {
        navigationEvent.emitEvent()
    }

    internal fun onPrimaryButtonClick() {
        // A non-employed status always lands here because its fields were cleared. The step
        // completes locally with no patch, since the status was already sent when chosen.
        if (employer.isBlank() || positionEmployed.isBlank()) {
            trackEmployedEvent()
            userPreferences.employmentQuestionsCompleted = true
            completeEvent.emitEvent()
            return
        }
        submitAnswers()
    }

    fun showErrors(errors: List<ErrorDetail>) {
        val alert = alertModelFactory.errorsAlert(errors)
        alertEvent.emitValueEvent(alert)
    }

    fun handlePatchResult(
        response: Either<List<ErrorDetail>, InvestorApplicationResponse>,
        completeOnSuccess: Boolean
    ) {
        // Left shows an errors alert; Right goes to the success handler.
        when (response) {
            is Either.Right -> handlePatchSuccess(completeOnSuccess)
            is Either.Left -> showErrors(response.value)
        }
    }

    internal fun handlePatchSuccess(completeOnSuccess: Boolean) {
        // Status-only saves pass false and stop here, leaving the user on the screen.
        if (!completeOnSuccess) return
        trackEmployedEvent(positionEmployed)
        userPreferences.employmentQuestionsCompleted = true
        completeEvent.emitEvent()
    }

    /**
     * Each call launches its own coroutine. The finally hides progress even if the call throws;
     * the exception then propagates, and handlePatchResult is skipped.
     */
    internal fun patchInvestorApplication(completeOnSuccess: Boolean) {
        viewModelScope.launch {
            progressState.value = contentLoadingProgressViewModel
            val patchResult = try {
                investorApplicationsService.updateBrokerAccountQuestions(patchBuilder.buildBrokerageQuestions(answers))
            } finally {
                progressState.value = null
            }
            handlePatchResult(patchResult, completeOnSuccess)
        }
    }

    fun updateButtonState() {
        // When employed, both fields must be non-blank: employer "Acme" with an empty position
        // gives false. Any other selection enables the button; no selection disables it.
        val employed = selectedAnswer?.key == "EMPLOYED"
        if (employed) {
            buttonEnabledState.emitValueEvent(employer.isNotBlank() && positionEmployed.isNotBlank())
        } else {
            buttonEnabledState.emitValueEvent(selectedAnswer != null)
        }
    }
}
