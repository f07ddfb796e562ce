/*
 * Drives the verification intro screen: on creation it starts loading the proof-of-request intro
 * and logs a screen-viewed analytics event. While the request runs, a progress model is shown.
 * Success becomes body and footer cells, and failure becomes a retry alert. Content, progress,
 * alert and two navigation event flows are merged into a single UI state. Button clicks emit
 * navigation events and send analytics events to Mixpanel.
 */
package com.velvomex.features.verification.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.verification.analytics.VerificationEventFactory
import com.velvomex.features.verification.integration.service.VerificationService
import com.velvomex.features.verification.ui.factory.ProofOfRequestIntroFactory
import com.velvomex.features.verification.ui.model.intro.ProofOfRequestIntro
import com.velvomex.features.verification.ui.mvvm.model.VerificationIntroCellListModel
import com.velvomex.features.verification.ui.mvvm.model.VerificationIntroUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.shared.ResponseError
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class VerificationIntroViewModel (
    private val cellFactory: ProofOfRequestIntroFactory,
    toolbarBinderFactory: ToolbarModelFactory,
    private val verificationService: VerificationService,
    private val mixpanelLogger: MixpanelLogger,
    private val verificationEventFactory: VerificationEventFactory,
    private val alertModelFactory: AlertModelFactory,
) : ViewModel() {
    private val alertEvents = createEmptyStateFlow<AlertModel>()
    private val progressState = MutableStateFlow<ProgressViewModel?>(null)
    private val toolbarBinder: AppBarModel.AppBar =
        toolbarBinderFactory.makeDefaultAppBar()
    private val contentState = MutableStateFlow(
        VerificationIntroCellListModel(
            emptyList(),
            emptyList(),
        )
    )
    /**
     * Navigation signals written through emitEvent; the UI state exposes their current values as
     * navigateToChooseId and navigateBack.
     */
    private val addIdsEvents = createEmptyStateFlow<Unit>()
    private val cancelEvents = createEmptyStateFlow<Unit>()

    /**
     * The lambda ignores the values it receives and reads each flow's current value directly; the
     * toolbar is fixed at construction and is not part of the merged flows. Until the merged flow
     * first emits, subscribers see an initial state that holds only the toolbar.
     */
    val uiState: StateFlow<VerificationIntroUiState> = combine(
        contentState,
        progressState,
        addIdsEvents,
        cancelEvents,
        alertEvents,
    ) { _, _, _, _, _ ->
        VerificationIntroUiState(
            progressModel = progressState.value,
            toolbarModel = toolbarBinder,
            verificationIntroCellListModel = contentState.value,
            navigateToChooseId = addIdsEvents.value,
            navigateBack = cancelEvents.value,
            showAlert = alertEvents.value
        )
    }.stateInWhileSubscribed(
        initialValue = VerificationIntroUiState(toolbarModel = toolbarBinder),
        scope = viewModelScope,
    )

    /**
     * The load is launched in a coroutine, so the viewed event is logged without waiting for the
     * response.
     */
    init {
        getVerificationData()
        logIntroViewed()
    }

    /**
     * Also used as the retry listener of the error alert, so each retry shows the progress
     * indicator again and repeats the request.
     */
    internal fun getVerificationData() {
        viewModelScope.launch {
            progressState.value = ProgressViewModel(
                iconRes = ImageResIds.secondResId
            )
            // The progress indicator is cleared even if the request fails with an exception.
            val response = try {
                verificationService.getProofOfRequestIntro()
            } finally {
                progressState.value = null
            }
            // Runs only after progress is cleared; if the request throws, the exception leaves the
            // coroutine and no result or alert is produced.
            onGetProofOfRequestResponse(response)
        }
    }

    fun logAddIdsClick() = mixpanelLogger.trackAnalyticsEvent(
        verificationEventFactory.introAddIdsEvent()
    )

    fun logCancelClick() = mixpanelLogger.trackAnalyticsEvent(
        verificationEventFactory.introDismissEvent()
    )

    fun logIntroViewed() = mixpanelLogger.trackAnalyticsEvent(
        verificationEventFactory.introLoadEvent()
    )

    internal fun onAddIdsClick() {
        emitEvent(addIdsEvents)
        logAddIdsClick()
    }

    /**
     * Also the alert's cancel listener, so dismissing the error alert logs a dismiss event and
     * navigates back just like the cancel button.
     */
    internal fun onCancelClick() {
        logCancelClick()
        emitEvent(cancelEvents)
    }

    /**
     * The alert is built from the full error list; its retry reruns getVerificationData and its
     * cancel runs onCancelClick.
     */
    fun onGetProofOfRequestError(errors: List<ResponseError>) = emitValueEvent(
        alertEvents,
        alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = ::getVerificationData,
            cancelListener = ::onCancelClick
        )
    )

    fun onGetProofOfRequestResponse(
        response: Either<List<ResponseError>, ProofOfRequestIntro>,
    ) {
        // Right carries the loaded intro, and Left carries the list of response errors.
        when (response) {
            is Either.Right -> onGetProofOfRequestIntroSuccess(response.value)
            is Either.Left -> onGetProofOfRequestError(response.value)
        }
    }

    fun onGetProofOfRequestIntroSuccess(
        verificationTutorial: ProofOfRequestIntro,
    ) {
        val headerCells = cellFactory.createIntroCells(verificationTutorial)
        // The footer's button is wired to onAddIdsClick, which emits the choose-ID navigation
        // event.
        val footerCells = cellFactory.createDoneSection(::onAddIdsClick)
        // Assigning a new model makes uiState emit again with the filled cell lists; copy keeps
        // any other fields of the previous model.
        contentState.value = contentState.value.copy(
            body = headerCells,
            footer = footerCells
        )
    }
}
