/*
 * Drives the screen where the user reviews a captured identity-document photo and then either
 * submits it or retakes it. The image URI, document type and capture method come from the
 * SavedStateHandle, and the init block builds the photo cell and logs the screen view. Submitting
 * runs a fixed sequence while a progress model is shown: create a document record, decode the URI
 * into a bitmap, then upload that bitmap as the document's front side. Each failure path ends in
 * an error alert. Success and retake surface as one-shot events, and all of these flows are merged
 * into the single uiState flow.
 */
package com.velvomex.features.verification.ui.mvvm.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.features.verification.analytics.VerificationEventFactory
import com.velvomex.features.verification.domain.DocumentRepository
import com.velvomex.features.verification.domain.model.recap.CaptureMethod
import com.velvomex.features.verification.domain.model.recap.DocumentSide
import com.velvomex.features.verification.domain.model.recap.DocumentType
import com.velvomex.features.verification.ui.factory.identity.IdentityPhotoCellFactory
import com.velvomex.features.verification.ui.mvvm.model.LookOkCellListModel
import com.velvomex.features.verification.ui.mvvm.model.LookOkUiState
import com.velvomex.features.verification.ui.model.createdocument.CreateDocumentResult
import com.velvomex.features.verification.ui.model.createdocument.Document
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.velvomex.utils.file.coroutine.FileUtilsSuspend
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The toolbar factory and SavedStateHandle are only used while the object is being built, so they
 * are not declared as properties.
 */
internal class LookOkViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val lookOkCellFactory: IdentityPhotoCellFactory,
    toolbarBinderFactory: ToolbarModelFactory,
    private val documentRepository: DocumentRepository,
    private val fileUtils: FileUtilsSuspend,
    private val alertModelFactory: AlertModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val verificationEventFactory: VerificationEventFactory,
    private val inAppErrorFactory: InAppErrorFactory,
    private val logger: CrashLogger,
) : ViewModel() {

    // One-shot UI events exposed through [uiState].
    private val alertEvents = createEmptyStateFlow<AlertModel>()
    /**
     * These are emitted by onRetakeClick and onUploadSuccess, and their values reach uiState as
     * navigateBack and onDocumentUploaded.
     */
    private val retakeEvents = createEmptyStateFlow<Unit>()
    private val successEvents = createEmptyStateFlow<Unit>()
    /**
     * This is non-null only while the coroutine started by onSubmitClick is running, and null
     * means no progress model is shown.
     */
    private val progressState = MutableStateFlow<ProgressViewModel?>(null)

    // Toolbar is static (no state transitions), so it's a plain val.
    private val toolbarBinder = toolbarBinderFactory.makeDefaultAppBar()

    /**
     * It starts as an empty cell list and is replaced by the photo cell once the coroutine in
     * setImageUrl runs.
     */
    private val viewState = MutableStateFlow(LookOkCellListModel())

    // Navigation arguments read from the SavedStateHandle.
    private val imageUri: Uri by savedStateHandle.savedStateProperty("document_uri")
    /**
     * Each delegate reads its SavedStateHandle key when accessed, and imageUri is read again on
     * every decode, not only at init.
     */
    private val documentType: DocumentType by savedStateHandle.savedStateProperty(
        "document_type",
    )
    private val captureMethod: CaptureMethod by savedStateHandle.savedStateProperty(
        "capture_method",
    )

    /**
     * This runs after the properties above are initialised, so imageUri and the flows are ready,
     * while uiState, declared later, is not touched here.
     */
    init {
        setImageUrl(imageUri)
        trackScreenShown()
    }

    // The combined flows only trigger re-emission; the state is built from each flow's current value.
    val uiState = combine(
        alertEvents,
        viewState,
        progressState,
        viewState,
        retakeEvents,
        successEvents,
    ) {
        // toolbarBinder never changes, so it is the only field not taken from a flow's current
        // value.
        LookOkUiState(
            showAlert = alertEvents.value,
            progressModel = progressState.value,
            toolbarModel = toolbarBinder,
            cellModel = viewState.value,
            navigateBack = retakeEvents.value,
            onDocumentUploaded = successEvents.value,
        )
    }.stateInWhileSubscribed(
        viewModelScope,
        initialValue = LookOkUiState(toolbarModel = toolbarBinder),
    )

    /**
     * This is also the action of the bitmap-decode error alert, so recovering from a failed decode
     * leads back to capture.
     */
    internal fun onRetakeClick() {
        trackRetakeTapped()
        retakeEvents.emitEvent()
    }

    /**
     * This is also the action of upload error alerts, so a retry reruns the whole sequence,
     * calling createDocument again.
     */
    internal fun onSubmitClick() {
        trackSubmitTapped()
        viewModelScope.launch {
            progressState.value = ProgressViewModel()
            try {
                uploadDocument()
            } finally {
                // finally clears progress on success, on an error alert, and on coroutine
                // cancellation alike.
                progressState.value = null
            }
        }
    }

    suspend fun uploadDocument() {
        // The document record has to be created first, because its Document is required to upload
        // the image.
        when (val documentResult = documentRepository.createDocument(documentType, captureMethod)) {
            is Either.Right -> onDocumentCreated(documentResult.value)
            is Either.Left -> { showDocumentUploadError(documentResult.value) }
        }
    }

    suspend fun onDocumentCreated(createdDocument: CreateDocumentResult) {
        when (val imageResult = fileUtils.uriToBitmap(imageUri)) {
            is Either.Right -> {
                // createdDocument.document must be non-null here, or the !! throws a
                // NullPointerException.
                onBitmapDecodeSuccess(createdDocument.document!!, imageResult.value)
            }

            is Either.Left -> {
                // The raw decode error goes only to the crash log, and the user sees a generic
                // message whose alert offers retake, since resubmitting would decode the same URI
                // again.
                logger.recordException(imageResult.value)
                showBitmapDecodeError(listOf(inAppErrorFactory.createErrorWithMessage(inAppErrorFactory.genericMessage)))
            }
        }
    }

    private suspend fun onBitmapDecodeSuccess(document: Document, imageBitmap: Bitmap) {
        // Only the front side is ever uploaded from this screen.
        when (val uploadResult = documentRepository.uploadDocumentImage(document, DocumentSide.FRONT, imageBitmap)) {
            is Either.Right -> onUploadSuccess()
            is Either.Left -> showDocumentUploadError(uploadResult.value)
        }
    }

    /**
     * This is reached only after both the record creation and the image upload succeed.
     */
    fun onUploadSuccess() { successEvents.emitEvent() }

    /**
     * Builds the photo cell for the given URI and wires its buttons to this ViewModel's retake and
     * submit handlers.
     */
    fun setImageUrl(uri: Uri) {
        viewModelScope.launch {
            viewState.update {
                lookOkCellFactory.createPhotoModel(
                    uri = uri,
                    onRetakeClick = ::onRetakeClick,
                    onSubmitClick = ::onSubmitClick,
                )
            }
        }
    }

    /**
     * Upload failures retry through submit, while decode failures below retry through retake.
     */
    fun showDocumentUploadError(errors: List<ErrorDetail>) {
        alertEvents.emitValueEvent(
            alertModelFactory.errorsAlert(errors, ::onSubmitClick),
        )
    }

    fun showBitmapDecodeError(errors: List<ErrorDetail>) {
        alertEvents.emitValueEvent(
            alertModelFactory.errorsAlert(errors, ::onRetakeClick),
        )
    }

    // region Mixpanel Analytics tracking
    fun trackScreenShown() {
        // Each tracker sends one event built by the factory, and the click handlers call them
        // before changing any state.
        mixpanelLogger.track(verificationEventFactory.lookOkLoadEvent())
    }

    fun trackRetakeTapped() {
        mixpanelLogger.track(verificationEventFactory.lookOkRetakeEvent())
    }

    fun trackSubmitTapped() {
        mixpanelLogger.track(verificationEventFactory.lookOkSubmitEvent())
    }
    // endregion
}
