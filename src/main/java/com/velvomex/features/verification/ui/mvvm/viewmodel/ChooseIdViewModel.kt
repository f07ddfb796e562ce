/*
 * Loads a proof-of-request from the verification service as soon as the view model is created and
 * turns the result into screen state. A coroutine shows a progress model during the call. The
 * result then becomes a cell list, a "no more documents" signal, or a retry alert. Seven flows are
 * merged into one ChooseIdUiState that getState exposes; five of them carry events (back
 * navigation, alerts, tutorial navigation, help sheet, no documents). The cell callbacks call back
 * into this class, which emits those events and logs Mixpanel analytics.
 */
package com.velvomex.features.verification.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.verification.analytics.VerificationEventFactory
import com.velvomex.features.verification.domain.model.recap.DocumentType
import com.velvomex.features.verification.domain.model.recap.ProofOfRequestType
import com.velvomex.features.verification.integration.service.VerificationService
import com.velvomex.features.verification.ui.factory.ContactSupportSheetFactory
import com.velvomex.features.verification.ui.factory.ProofOfRequestFactory
import com.velvomex.features.verification.ui.mvp.model.DocumentOption
import com.velvomex.features.verification.ui.mvp.model.ProofOfRequest2
import com.velvomex.features.verification.ui.mvvm.model.ChooseIdCellListModel
import com.velvomex.features.verification.ui.mvvm.model.ChooseIdUiState
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.utils.ContactUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * toolbarBinderFactory is not kept as a field; it is used once to build the fixed flat app bar
 * model.
 */
internal class ChooseIdViewModel(
    private val chooseIdCellFactory: ProofOfRequestFactory,
    toolbarBinderFactory: ToolbarModelFactory,
    private val verificationService: VerificationService,
    private val getHelpUploadingCellFactory: ContactSupportSheetFactory,
    private val contactUtil: ContactUtil,
    private val mixpanelLogger: MixpanelLogger,
    private val verificationEventFactory: VerificationEventFactory,
    private val alertModelFactory: AlertModelFactory,
) : ViewModel() {

    /**
     * Empty flows built by createEmptyStateFlow carry their values through the emitEvent and
     * emitValueEvent helpers; progressState and uiState are plain MutableStateFlows.
     */
    private val alertEvent = createEmptyStateFlow<AlertModel>()
    private val cancelEvent = createEmptyStateFlow<Unit>()
    private val progressState = MutableStateFlow<ProgressViewModel?>(null)

    private val toolbarBinder = toolbarBinderFactory.makeFlatAppBar()

    private val uiState = MutableStateFlow(ChooseIdCellListModel())

    private val documentOptionEvent = createEmptyStateFlow<DocumentOption>()

    private val getHelpUploadingEvent = createEmptyStateFlow<BottomSheetModel>()

    // Emitted when the proof of request response carries no data
    private val proofOfRequestErrorEvent = createEmptyStateFlow<Unit>()

    /**
     * The lambda ignores the array it receives and reads each source's current value instead, so
     * an emission from any of the seven flows rebuilds the whole ChooseIdUiState. The toolbar
     * model is the same object every time. Until a subscriber arrives, collectors see the initial
     * value holding only the toolbar.
     */
    private val state = combine(
        progressState,
        uiState,
        documentOptionEvent,
        getHelpUploadingEvent,
        proofOfRequestErrorEvent,
        cancelEvent,
        alertEvent
    ) { _ ->
        ChooseIdUiState(
            progressModel = progressState.value,
            toolbarModel = toolbarBinder,
            navigateBack = cancelEvent.value,
            showAlert = alertEvent.value,
            chooseIdCellListModel = uiState.value,
            navigateToTutorial = documentOptionEvent.value,
            showGetHelpUploading = getHelpUploadingEvent.value,
            onNoMoreDocumentToVerify = proofOfRequestErrorEvent.value
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = ChooseIdUiState(toolbarModel = toolbarBinder)
    )

    /**
     * Loading starts at construction, before any UI subscribes; progressState and uiState keep
     * their latest values, so the first subscriber still sees the current progress or list.
     */
    init {
        getProofOfRequest()
    }

    fun getState(): StateFlow<ChooseIdUiState> = state

    fun trackContactSupportEvent() {
        mixpanelLogger.trackAnalyticsEvent(
            verificationEventFactory.chooseDocumentContactSupportEvent()
        )
    }

    fun trackGetHelpUploadingEvent() {
        mixpanelLogger.trackAnalyticsEvent(verificationEventFactory.chooseDocumentHelpEvent())
    }

    fun trackDocumentType(documentType: DocumentType) {
        mixpanelLogger.trackAnalyticsEvent(
            verificationEventFactory.documentSelectedEvent(documentType)
        )
    }

    fun trackProofOfRequestType(proofOfRequestType: ProofOfRequestType) {
        mixpanelLogger.trackAnalyticsEvent(
            verificationEventFactory.verificationTypeEvent(proofOfRequestType)
        )
    }

    internal fun onCancelClick() {
        cancelEvent.emitEvent()
    }

    internal fun onContactSupportClicked() {
        contactUtil.openContactSupport()
        trackContactSupportEvent()
    }

    internal fun onDocumentOptionSelected(documentOption: DocumentOption) {
        documentOptionEvent.emitValueEvent(documentOption)
        trackDocumentType(documentOption.type)
    }

    /**
     * The sheet receives onContactSupportClicked as its action, so tapping it opens support and
     * logs the contact-support event.
     */
    internal fun onGetHelpUploadingClicked() {
        getHelpUploadingEvent.emitValueEvent(
            getHelpUploadingCellFactory.buildContactSupportSheet(::onContactSupportClicked)
        )
        trackGetHelpUploadingEvent()
    }

    fun onGetProofOfRequestError(errors: List<ErrorDetail>) {
        // The alert's retry action runs the whole load again, with the progress model shown again;
        // its cancel action emits the back-navigation event.
        val alertModel = alertModelFactory.errorsRetryAlert(errors, ::getProofOfRequest, ::onCancelClick)

        alertEvent.emitValueEvent(alertModel)
    }

    /**
     * Left carries the error list and becomes a retry alert. Right with null signals that no
     * documents remain. Right with a value becomes the cell list.
     */
    fun handleProofOfRequestResponse(response: Either<List<ErrorDetail>, ProofOfRequest2?>) = when (response) {
        is Either.Right -> handleProofOfRequestSuccess(response.value)
        is Either.Left -> onGetProofOfRequestError(response.value)
    }

    fun handleProofOfRequestSuccess(proofOfRequest: ProofOfRequest2?) {
        if (proofOfRequest == null) {
            proofOfRequestErrorEvent.emitEvent()
        } else {
            // The previous list is discarded, not merged. The analytics call sits inside the
            // update lambda, so it runs again whenever update retries the lambda after a
            // concurrent change.
            uiState.update {
                trackProofOfRequestType(proofOfRequest.type)
                chooseIdCellFactory.createViewModel(
                    proofOfRequest,
                    ::onDocumentOptionSelected,
                    ::onGetHelpUploadingClicked
                )
            }
        }
    }

    internal fun getProofOfRequest() {
        viewModelScope.launch {
            progressState.value = ProgressViewModel(
                iconRes = ImageResIds.secondResId
            )
            // The finally block clears the progress model even when the call throws or the
            // coroutine is cancelled. In that case the exception propagates and
            // handleProofOfRequestResponse is not reached.
            val response = try {
                verificationService.getProofOfRequest()
            } finally {
                progressState.value = null
            }

            handleProofOfRequestResponse(response)
        }
    }
}
