/*
 * Loads the simplified onboarding questions as soon as the view model is created and exposes the
 * screen's state as one flow. requestSimplifiedQuestions sets a progress model, calls the service
 * and clears progress, then hands the Either to onGetQuestionsResult. Errors become a retry alert,
 * and a successful response is mapped into sections and sent as a ShowQuestions event. Four
 * mutable flows hold progress, alert, back-navigation and question events, and state merges them
 * into a copy of a default QuestionsGatewayUiState. Choosing retry on the alert runs the same load
 * again, while cancel emits a Cancel event through the same field that ShowQuestions uses.
 */
package com.velvomex.features.onboarding.signup.questions.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.base.integration.error.FieldError
import com.velvomex.features.onboarding.shared.integration.service.OnboardingBffService
import com.velvomex.features.onboarding.shared.model.SimplifyQuestionsResponse
import com.velvomex.features.onboarding.signup.questions.factory.QuestionSectionMapper
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.QuestionsGatewayUiState
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.QuestionsUiEvent
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class QuestionsGatewayViewModel(
    private val service: OnboardingBffService,
    private val alertModelFactory: AlertModelFactory,
    private val contentLoadingProgressViewModel: ProgressViewModel,
    private val sectionsFactory: QuestionSectionMapper,
) : ViewModel() {

    /**
     * Each flow holds only its latest value, so a new alert or event replaces the previous one
     * before the UI sees it.
     */
    private val alertEvents: MutableStateFlow<ConsumableEvent<AlertModel>?> = createEmptyStateFlow()
    private val progressState: MutableStateFlow<ProgressViewModel?> = createStateFlow(null)
    private val refreshEvents: MutableStateFlow<ConsumableEvent<Unit>?> = createEmptyStateFlow<Unit>()
    private val questionsEvents: MutableStateFlow<ConsumableEvent<QuestionsUiEvent>?> = createEmptyStateFlow()

    // Initial view state, updated from the flows above
    private val viewState = QuestionsGatewayUiState()

    /**
     * Recomputed whenever any of the four flows changes. The lambda ignores the combined values
     * and reads each flow's current value directly, so the field mapping depends on names, not on
     * argument order. Fields not set here keep viewState's defaults.
     */
    val state: StateFlow<QuestionsGatewayUiState> = combine(
        progressState,
        alertEvents,
        refreshEvents,
        questionsEvents,

        ) { _ ->
        viewState.copy(
            progressModel = progressState.value,
            alertModel = alertEvents.value,
            navigateBack = refreshEvents.value,
            onQuestionsGatewayComplete = questionsEvents.value,
        )
    }.stateInWhileSubscribed(viewModelScope, viewState)

    init {
        requestSimplifiedQuestions()
    }

    internal fun requestSimplifiedQuestions() {
        // Get questions, then update screen with them or show error
        viewModelScope.launch {
            // Starts loading indicator
            progressState.value = contentLoadingProgressViewModel

            // The finally clears progress even if the call throws or the coroutine is cancelled.
            // In that case the exception propagates and onGetQuestionsResult is not reached.
            val result = try {
                service.getQuestionsSimplified()
            } finally {
                // Ends loading indicator
                progressState.value = null
            }
            onGetQuestionsResult(result)
        }
    }

    internal fun onGetQuestionsCancel() {
        questionsEvents.emitValueEvent(QuestionsUiEvent.Cancel)
    }

    internal fun onGetQuestionsFailure(errors: List<FieldError>) {
        // Retry re-runs the full load, progress indicator included, and cancel ends the gateway
        // with a Cancel event.
        val alertModel = alertModelFactory.errorsRetryAlert(
            errors,
            ::requestSimplifiedQuestions,
            ::onGetQuestionsCancel,
        )
        alertEvents.emitValueEvent(alertModel)
    }

    internal fun onGetQuestionsResult(response: Either<List<FieldError>, SimplifyQuestionsResponse>) {
        when (response) {
            is Either.Left -> onGetQuestionsFailure(response.value)
            is Either.Right -> onGetQuestionsSuccess(response.value)
        }
    }

    internal fun onGetQuestionsSuccess(response: SimplifyQuestionsResponse) {
        // Map the response to question sections
        val sections = sectionsFactory.buildSections(response)

        // The sections travel inside the event, so the UI reads them from
        // onQuestionsGatewayComplete rather than from a separate state field.
        questionsEvents.emitValueEvent(QuestionsUiEvent.ShowQuestions(sections))
    }
}
