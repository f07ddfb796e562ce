/*
 * Drives the document verification tutorial screen: on creation it logs a screen view and loads
 * the tutorial for the document type held in saved state, then renders the result as cells.
 * Private flows for content, progress and one-shot events (navigation, alerts, bottom sheet,
 * permission request) are merged by combine into a single uiState. The screen reports user actions
 * through method calls, and each writes one of those flows, with analytics calls sent alongside. A
 * failed load raises an alert whose retry action runs the load again.
 */
package com.velvomex.features.verification.ui.mvvm.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.verification.analytics.VerificationEventFactory
import com.velvomex.features.verification.domain.model.recap.CaptureMethod
import com.velvomex.features.verification.domain.model.recap.DocumentType
import com.velvomex.features.verification.domain.model.recap.VerificationTutorial
import com.velvomex.features.verification.integration.service.VerificationService
import com.velvomex.features.verification.ui.factory.DocumentSelectionFactory
import com.velvomex.features.verification.ui.factory.VerificationTutorialFactory
import com.velvomex.features.verification.ui.mvp.model.DocumentOption
import com.velvomex.features.verification.ui.model.DocumentSelectionType
import com.velvomex.features.verification.ui.mvvm.model.NavigateToPreviewEvent
import com.velvomex.features.verification.ui.mvvm.model.VerificationTutorialCellListModel
import com.velvomex.features.verification.ui.mvvm.model.VerificationTutorialContentState
import com.velvomex.features.verification.ui.mvvm.model.VerificationTutorialUiState
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.R
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.velvomex.utils.extension.exhaustive
import com.velvomex.utils.permission.model.Permission
import com.velvomex.utils.permission.model.PermissionRequest
import com.velvomex.utils.permission.model.RequestStatus
import com.velvomex.features.verification.StringIds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class VerificationTutorialViewModel(
    savedStateHandle: SavedStateHandle,
    private val cellFactory: VerificationTutorialFactory,
    toolbarBinderFactory: ToolbarModelFactory,
    private val verificationService: VerificationService,
    private val uploadDocumentBottomSheetCellFactory: DocumentSelectionFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val verificationEventFactory: VerificationEventFactory,
    private val alertModelFactory: AlertModelFactory
) : ViewModel() {

    /**
     * Read through the savedStateProperty delegate under the key "document_option". Its type
     * drives the tutorial request, analytics and preview events, and its dalratixFlowName decides
     * whether Done continues or asks for a document.
     */
    internal val documentOption: DocumentOption by savedStateHandle.savedStateProperty("document_option")

    private val alertEvent = createEmptyStateFlow<AlertModel>()
    private val cancelEvent = createEmptyStateFlow<Unit>()
    /**
     * Non-null only while a tutorial request is in flight; getVerificationData sets it and clears
     * it.
     */
    private val progressStateFlow = MutableStateFlow<ProgressViewModel?>(null)
    private val toolbarModel = toolbarBinderFactory.makeDefaultAppBar()

    private val helpPageContentStateFlow = MutableStateFlow<VerificationTutorialContentState?>(null)
    private val tutorialCellListStateFlow = MutableStateFlow(VerificationTutorialCellListModel(emptyList()))

    /**
     * Each event flow backs one navigation or dialog field of the UI state, for example
     * continueEvent becomes navigateToDalratix and cameraPermissionEvent becomes
     * navigateToTakePhoto.
     */
    private val continueEvent = createEmptyStateFlow<DocumentOption>()
    private val galleryLaunchEvent = createEmptyStateFlow<Unit>()
    private val imageCapturedEvent = createEmptyStateFlow<NavigateToPreviewEvent>()
    private val selectDocumentSheetEvent = createEmptyStateFlow<BottomSheetModel>()
    private val cameraPermissionEvent = createEmptyStateFlow<DocumentType>()
    private val settingsEvent = createEmptyStateFlow<Unit>()
    private val permissionRequestEvent = createEmptyStateFlow<PermissionRequest>()

    /**
     * Until the combined flow produces a value, subscribers get a state that carries only the
     * toolbar model.
     */
    val uiState =
        combine(
            helpPageContentStateFlow,
            tutorialCellListStateFlow,
            progressStateFlow,
            continueEvent,
            selectDocumentSheetEvent,
            cancelEvent,
            alertEvent,
            galleryLaunchEvent,
            cameraPermissionEvent,
            imageCapturedEvent,
            permissionRequestEvent,
            settingsEvent,
        ) {
            // The lambda ignores its arguments and reads each flow's current value, so an emission
            // from any of the twelve sources rebuilds the whole state from the latest values;
            // toolbarModel is the same object each time.
            VerificationTutorialUiState(
                progressModel = progressStateFlow.value,
                toolbarModel = toolbarModel,
                contentState = helpPageContentStateFlow.value,
                verificationTutorialCellListModel = tutorialCellListStateFlow.value,
                navigateToDalratix = continueEvent.value,
                showSelectSourceBottomSheet = selectDocumentSheetEvent.value,
                navigateBack = cancelEvent.value,
                showAlert = alertEvent.value,
                navigateToGallery = galleryLaunchEvent.value,
                navigateToAppSettings = settingsEvent.value,
                navigateToTakePhoto = cameraPermissionEvent.value,
                permissionRequest = permissionRequestEvent.value,
                navigateToPreview = imageCapturedEvent.value,
            )
        }.stateInWhileSubscribed(
        viewModelScope,
        VerificationTutorialUiState(toolbarModel = toolbarModel)
    )

    /**
     * Both steps read documentOption here, so saved state must already hold it when the view model
     * is built; the screen view is logged before the load starts.
     */
    init {
        logScreenView(documentOption.type)
        getVerificationData()
    }

    /**
     * The error alert's retry calls this again, so it can run more than once. Each run shows
     * progress, awaits the service and routes the Either result through handleResponse.
     */
    internal fun getVerificationData() {
        viewModelScope.launch {
            progressStateFlow.value = ProgressViewModel()
            // The progress indicator is cleared even when the request fails.
            val response = try {
                verificationService.getVerificationTutorial(
                    documentOption.type
                )
            } finally {
                progressStateFlow.value = null
            }
            // Reached only when the service returns an Either; if the call throws, the finally
            // block still clears progress but this line is skipped.
            handleResponse(response)
        }
    }

    fun logGalleryClick() {
        mixpanelLogger.trackAnalyticsEvent(
            verificationEventFactory.tutorialChoosePhotoEvent()
        )
    }

    fun logScreenView(documentType: DocumentType) {
        mixpanelLogger.trackAnalyticsEvent(
            verificationEventFactory.tutorialDocumentSelectedEvent(documentType)
        )
    }

    fun logUploadDocuments(documentType: DocumentType) {
        mixpanelLogger.trackAnalyticsEvent(
            verificationEventFactory.uploadDocumentsEvent(documentType)
        )
    }

    fun logTakePhotoClick() {
        mixpanelLogger.trackAnalyticsEvent(
            verificationEventFactory.tutorialTakePhotoEvent()
        )
    }

    fun navigateToSettings() {
        settingsEvent.emitEvent()
    }

    /**
     * Granted, Denied and RationaleWanted change no state here. A permanent denial shows the
     * settings alert, and Unknown emits the saved document type, which surfaces as
     * navigateToTakePhoto.
     */
    fun onPermissionResult(result: RequestStatus) {
        when (result) {
            RequestStatus.Granted -> Unit
            RequestStatus.Denied -> Unit
            is RequestStatus.RationaleWanted -> Unit
            is RequestStatus.DeniedPermanently -> showDeniedPermanentlyDialog()
            RequestStatus.Unknown -> cameraPermissionEvent.emitValueEvent(
                value = documentOption.type
            )
        }
    }

    internal fun onCancelClick() {
        cancelEvent.emitEvent()
    }

    /**
     * Inside with, this@with is documentOption itself, so the continue event carries the whole
     * option. With a non-null dalratixFlowName the upload is logged and the flow continues; with a
     * null one, a source bottom sheet opens and its choices call onSelectDocumentClicked.
     */
    fun onDoneClicked() {
        with(documentOption) {
            if (hasDocumentSelected(documentOption)) {
                logUploadDocuments(type)
                continueEvent.emitValueEvent(value = this@with)
            } else {
                selectDocumentSheetEvent.emitValueEvent(
                    value = uploadDocumentBottomSheetCellFactory.createBottomSheet(
                        onClick = ::onSelectDocumentClicked
                    )
                )
            }
        }
    }

    fun handleResponse(response: Either<List<ErrorDetail>, VerificationTutorial>) {
        when (response) {
            is Either.Right -> showVerificationTutorial(response.value)
            is Either.Left -> onGetVerificationTutorialError(response.value)
        }
    }

    /**
     * The alert's retry listener re-runs getVerificationData, and its cancel listener emits the
     * back-navigation event.
     */
    fun onGetVerificationTutorialError(errors: List<ErrorDetail>) {
        alertEvent.emitValueEvent(
            value = alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = ::getVerificationData,
                cancelListener = ::onCancelClick
            )
        )
    }

    fun showVerificationTutorial(
        verificationTutorial: VerificationTutorial
    ) {
        // Only body is replaced in the copy, so other fields of the cell list model keep their
        // values. The content state then records whether Done will continue or open the document
        // sheet.
        tutorialCellListStateFlow.value = tutorialCellListStateFlow.value.copy(
            body = cellFactory.createTutorialCells(
                verificationTutorial = verificationTutorial
            )
        )

        helpPageContentStateFlow.value = VerificationTutorialContentState(
            hasDocumentSelected(documentOption)
        )
    }

    /**
     * A null uri leaves all state unchanged. A non-null one becomes a preview event tagged with
     * the saved document type and CaptureMethod.GALLERY.
     */
    fun onGalleryImageSelected(uri: Uri?) {
        uri?.let {
            imageCapturedEvent.emitValueEvent(
                value = NavigateToPreviewEvent(
                    uri = it,
                    documentType = documentOption.type,
                    captureMethod = CaptureMethod.GALLERY
                )
            )
        }
    }

    /**
     * Called from the bottom sheet built in onDoneClicked. The gallery choice logs and emits the
     * picker event, while take photo logs and emits a camera permission request, whose outcome
     * comes back through onPermissionResult.
     */
    internal fun onSelectDocumentClicked(documentSelectionType: DocumentSelectionType) = when (
        documentSelectionType
    ) {
        DocumentSelectionType.CHOOSE_FROM_GALLERY -> {
            logGalleryClick()
            galleryLaunchEvent.emitEvent()
        }

        DocumentSelectionType.TAKE_PHOTO -> {
            logTakePhotoClick()
            permissionRequestEvent.emitValueEvent(
                value = PermissionRequest(setOf(Permission.CameraPermission))
            )
        }
    }.exhaustive

    /**
     * Takes the option as a parameter, though every caller here passes the saved documentOption.
     */
    fun hasDocumentSelected(documentOption: DocumentOption): Boolean {
        // A null `dalratixFlowName` means no document has been chosen yet.
        return documentOption.dalratixFlowName != null
    }

    /**
     * The alert's settings action calls navigateToSettings, which emits settingsEvent and so fills
     * navigateToAppSettings in the UI state.
     */
    fun showDeniedPermanentlyDialog() {
        alertEvent.emitValueEvent(
            value = alertModelFactory.deniedPermanentlyAlert(
                actionCancel = StringIds.cancelAction,
                errorTitle = StringIds.tooManyAttempts,
                actionOk = StringIds.continueAction,
                errorMessageTextVal = StringIds.networkError,
                navigateToSettings = ::navigateToSettings,
            )
        )
    }
}
