/*
 * Runs the dispute document-upload screen: it builds three document slots and a submit button,
 * lets the user add a photo to a slot from the camera or gallery, uploads it, and then submits the
 * completed documents to the dispute. An image goes through uploadImage, then
 * createDisputeDocumentRequest, then uploadImageToS3, and any failing step marks its slot Failed.
 * Slot state lives in documentStatuses, keyed by position, and setDocumentStatus copies it onto
 * the cached cells and the submit button. bindView and setDisputeId must be called before these
 * flows, and a slot tap must set documentPosition before a camera or gallery result arrives.
 */
package com.velvomex.features.disputes.ui.mvp.presenter

import android.Manifest
import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import arrow.core.Either
import com.velvomex.analytics.api.datadog.ErrorSource
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.designcomponents.cells.model.MarginDecoratedModel
import com.velvomex.features.disputes.DisputeStringIds
import com.velvomex.features.disputes.analytics.DisputesEventFactory
import com.velvomex.features.disputes.domain.CreateDisputeDocumentResponse
import com.velvomex.features.disputes.domain.DisputeActionId
import com.velvomex.features.disputes.domain.DisputesRepository
import com.velvomex.features.disputes.ui.cell.UploadDocumentStatus
import com.velvomex.features.disputes.ui.cell.UploadDocumentCell
import com.velvomex.features.disputes.ui.factory.DocumentUploadItemFactory
import com.velvomex.features.disputes.ui.factory.UploadOptionsFactory
import com.velvomex.features.disputes.ui.factory.WhatShouldIUploadBottomSheetFactory
import com.velvomex.features.disputes.ui.mvp.contract.DisputeStatusPresenter
import com.velvomex.features.disputes.ui.mvp.contract.DisputeUploadDocumentsContract
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.InAppErrorCodes
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.activity.permission.PermissionRequester
import com.velvomex.ui.activity.permission.PermissionUtils
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.executeWithProgress
import com.velvomex.ui.core.progress.ProgressFactory
import com.velvomex.utils.FileUriHelper
import com.velvomex.utils.permission.PermissionRequestFactory
import java.io.File
import kotlinx.coroutines.launch

class DocumentUploadPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val whatShouldIUploadBottomSheetFactory: WhatShouldIUploadBottomSheetFactory,
    private val selectUploadMediaBottomSheetFactory: UploadOptionsFactory,
    private val uploadDocumentsCellFactory: DocumentUploadItemFactory,
    private val contentProviderUtils: FileUriHelper,
    private val webViewModels: DestinationRegistry,
    private val permissionUtils: PermissionUtils,
    private val permissionRequester: PermissionRequester,
    private val permissionDescriptorFactory: PermissionRequestFactory,
    private val disputesRepository: DisputesRepository,
    private val alertModelFactory: AlertModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val disputesEventFactory: DisputesEventFactory,
    private val progressViewModelFactory: ProgressFactory,
    private val datadogEventLogger: DatadogLogger
) : DisputeStatusPresenter() {

    /**
     * The view delegate is registered with this holder, and onStop resets it.
     */
    private val viewLifecycle = DelegateHolder()
    private val viewDelegate = LateInitProperty<DisputeUploadDocumentsContract.View>(viewLifecycle)
    internal var view: DisputeUploadDocumentsContract.View by viewDelegate

    /**
     * Holds the latest status of each slot, keyed by slot position. A position has no entry until
     * its first status is set. As a mutableMapOf it keeps insertion order, so submission visits
     * slots in the order they were first touched.
     */
    val documentStatuses = mutableMapOf<Int, UploadDocumentStatus>()
    /**
     * Holds the cell shown for each slot position. A value is null when the built items have no
     * cell with that slot's tag.
     */
    private val documentCells = mutableMapOf<Int, UploadDocumentCell?>()
    private var submitButtonViewModel: ButtonViewModel? = null

    /**
     * Holds the camera target URI from createCameraImageUri until onCameraResult reads it.
     */
    private var pendingImageUri: Uri? = null
    /**
     * Holds the slot the user last tapped. The camera and gallery result handlers read it with !!,
     * so a result that arrives before any slot tap throws.
     */
    private var documentPosition : Int?= null
    var disputeId: DisputeActionId?=null
        private set

    fun setDisputeId(disputeActionId: DisputeActionId){
        disputeId= disputeActionId
    }
    fun trackUploadMediaSheetShown() {
        mixpanelLogger.trackAnalyticsEvent(
            disputesEventFactory.uploadEvidenceTapEvent()
        )
    }
    fun trackDisputeOpened() {
        mixpanelLogger.trackAnalyticsEvent(
            disputesEventFactory.docUploadLoadEvent()
        )
    }

    fun trackSubmitStarted() {
        mixpanelLogger.trackAnalyticsEvent(
            disputesEventFactory.docUploadSubmitTapEvent()
        )
    }

    fun trackSubmitFailed() {
        mixpanelLogger.trackAnalyticsEvent(
            disputesEventFactory.docUploadSubmitFailedEvent()
        )
    }

    fun trackWhatShouldIUploadShown() {
        mixpanelLogger.trackAnalyticsEvent(
            disputesEventFactory.docUploadHelpEvent()
        )
    }

    /**
     * True when at least one slot is Completed. For example, {0: Completed, 1: Failed} gives true,
     * while {1: Loading} gives false. This value gates the submit button.
     */
    private val hasUploadedDocuments: Boolean
        get() = documentStatuses.values.any { it is UploadDocumentStatus.Completed }

    /**
     * Logs a fixed "S3UploadError" throwable to Datadog as a network error and attaches the error
     * text under the "s3 error" key.
     */
    fun reportS3Error(externalError: String) {
        datadogEventLogger.logThrowable(
            Throwable("S3UploadError"),
            ErrorSource.NETWORK,
            mapOf("s3 error" to externalError)
        )
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(DisputeStringIds.uploadDocumentsTitle))
        bindAndSetupCells()
        trackDisputeOpened()
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onStop() {
        viewLifecycle.reset()
    }
    fun requestCameraPermission() {
        // navigateToSettings is true only when no rationale should be shown for CAMERA. The
        // callback passes the grant result on to launchCameraIfGranted.
        permissionRequester.ensurePermissions(
            permissionDescriptorFactory.cameraRequests(),
            navigateToSettings =
                !permissionUtils.anyShouldShowRationale(listOf(Manifest.permission.CAMERA)),
        ) { granted: Boolean -> launchCameraIfGranted(granted) }
    }

    fun createCameraImageUri() {
        // The URI goes to the view for the photo preview and is also kept, so that a successful
        // camera result uploads this same URI.
        val uri = contentProviderUtils.createImageUri()
        view.showPhotoPreview(uri)
        pendingImageUri = uri
    }

    fun onGalleryResult(uri: Uri?) {
        // A null URI means nothing was picked, and the result is ignored. disputeId must have been
        // set through setDisputeId before this runs.
        if (uri != null) uploadImage(uri, documentPosition!!, disputeId!!)
    }

    fun launchCameraIfGranted(granted: Boolean) {
        if (granted) {
            createCameraImageUri()
        }
    }

    fun onCameraResult(result: ActivityResult) {
        // Any result code other than RESULT_OK leaves the slot unchanged. With no pending URI,
        // nothing is uploaded either.
        if (result.resultCode == Activity.RESULT_OK) {
            pendingImageUri?.let { uri ->
                uploadImage(uri, documentPosition!!, disputeId!!)
            }
        }
    }

    internal fun onSubmitClicked() {
        scope.launch {
            // The block runs under a progress indicator and returns whether every Completed slot
            // was submitted. Slots in any other status are skipped.
            val isSuccess = view.executeWithProgress(
                progressViewModel = progressViewModelFactory.createDefault()
            ) {
                // Stops at the first document that fails to submit
                for ((_, status) in documentStatuses) {
                    if (status is UploadDocumentStatus.Completed) {
                        val submitResult = disputesRepository.updateDispute(
                            disputeRequestId = status.documentRequestId,
                            docId = status.documentId
                        )
                        if (submitResult is Either.Left) {
                            onSubmitError(submitResult.value)
                            // Returning false here stops the loop and skips navigation. Slots
                            // submitted before the failure are not rolled back.
                            return@executeWithProgress false
                        }
                    }
                }
                true
            }
            if (isSuccess) {
                view.showDisputeDetails(disputeId!!)
            }
        }
        // This runs right after launch returns, so the submit-start event is not tied to the
        // outcome of the coroutine.
        trackSubmitStarted()
    }

    fun onSubmitError(errors: List<ErrorDetail>) {
        trackSubmitFailed()
        // The retry action is onSubmitClicked itself, so a retry runs the loop again over every
        // Completed slot, including those already submitted.
        view.showAlert(
            alertModelFactory.errorsRetryAlert(errors, ::onSubmitClicked)
        )
    }

    fun bindView(view: DisputeUploadDocumentsContract.View) {
        this.view = view
    }
    fun bindAndSetupCells() {
        // The submit button starts enabled only if a slot is already Completed. This way,
        // rebuilding the cells on each onStart keeps the existing statuses.
        val cells = uploadDocumentsCellFactory.buildItems(
            shouldEnableSubmit = hasUploadedDocuments,
            documentStatuses = documentStatuses,
            onDisclosureClicked = ::onDisclosureClicked,
            onSubmitClicked = ::onSubmitClicked,
            onDisputeClicked = { position: Int ->
                onDisputeClicked()
                documentPosition = position
            },
            onWhatShouldIUploadClicked = ::onWhatShouldIUploadClicked
        )
        // Keep a reference to the cell of each of the three document slots
        for (position in 0..2) {
            // The factory's documentTag extension maps a slot position to the itemId of that
            // slot's cell.
            val documentTag = with(uploadDocumentsCellFactory) { position.documentTag() }
            // find returns null when no cell matches. The non-safe cast throws only if a cell with
            // that tag is not an UploadDocumentCell.
            documentCells[position] = cells.find {
                it.itemId == documentTag
            } as UploadDocumentCell?
        }

        // The button is found by tag and unwrapped from its margin decorator. If either safe cast
        // fails, the field stays null and setDocumentStatus stops toggling the button.
        submitButtonViewModel = (cells.find {
            it.itemId == "TAG_SUBMIT_BUTTON"
        } as? MarginDecoratedModel)?.wrapped as? ButtonViewModel

        view.showItems(cells)
    }

    internal fun onWhatShouldIUploadClicked() {
        val component = whatShouldIUploadBottomSheetFactory.create()
        view.setLayout(component)
        trackWhatShouldIUploadShown()
    }

    fun onDisputeClicked() {
        val bottomSheetModel = selectUploadMediaBottomSheetFactory.createBottomSheet(
            ::onCameraClicked,
            ::onGalleryClicked
        )
        view.setLayout(bottomSheetModel)
        trackUploadMediaSheetShown()
    }

    internal fun onCameraClicked() {
        // The media sheet is dismissed first. If CAMERA is already granted, the target URI is
        // created at once; otherwise the permission request path is used.
        view.dismiss()
        if (permissionUtils.areGranted(Manifest.permission.CAMERA)) {
            createCameraImageUri()
        } else {
            requestCameraPermission()
        }
    }

    internal fun onGalleryClicked() {
        view.dismiss()
        view.dismissUpload()
    }

    internal fun onDisclosureClicked() {
        view.navigateTo(
            webViewModels.disclosureLink
        )
    }


    fun setDocumentStatus(position: Int, documentStatus: UploadDocumentStatus) {
        // Each status change updates the map, the matching cell and the enabled state of the
        // submit button together, so the three never disagree.
        documentStatuses[position] = documentStatus
        documentCells[position]?.status = documentStatus
        submitButtonViewModel?.setEnabled(hasUploadedDocuments)
        view.closeScreen()
    }

     fun uploadImage(uri: Uri, documentPosition: Int, disputeId: DisputeActionId) {
        // The slot shows Loading before the coroutine starts. The steps that follow always replace
        // it with Completed or Failed.
        setDocumentStatus(documentPosition, UploadDocumentStatus.Loading)
        scope.launch {
            val uploadResult = disputesRepository.uploadDocumentFromUri(uri)
            when (uploadResult) {
                is Either.Right -> {
                    val fileImage = uploadResult.value
                    createDisputeDocumentRequest(documentPosition,disputeId,fileImage)
                }
                is Either.Left -> {
                    // Failure at this first step ends the chain. No dispute document request is
                    // made.
                    setDocumentStatus(documentPosition, UploadDocumentStatus.Failed())
                }
            }
        }
    }

    suspend fun uploadImageToS3(
        fileImage: File,
        position: Int,
        createDocumentRequest: CreateDisputeDocumentResponse
    ) {
        // The presigned URL and the local file are passed to the repository's downloadDocument
        // call. Right means this transfer succeeded.
        val uploadResult = disputesRepository.downloadDocument(
            url = createDocumentRequest.presignedURL, destinationFile = fileImage
        )
        when (uploadResult) {
            is Either.Right -> {
                // Completed stores the request id and the document id from the create response.
                // onSubmitClicked later sends these to updateDispute.
                setDocumentStatus(
                    position,
                    UploadDocumentStatus.Completed(
                        documentRequestId = createDocumentRequest.documentRequestId,
                        documentId = createDocumentRequest.id
                    )
                )
                // uploadDocument is called with the same file on both the success and the failure
                // branch.
                disputesRepository.uploadDocument(fileImage)
            }
            is Either.Left -> {
                val error = uploadResult.value
                setDocumentStatus(position, UploadDocumentStatus.Failed())
                disputesRepository.uploadDocument(fileImage)
                // The message comes from the first error whose code is S3_ACCESS_DENIED. If there
                // is none, an empty string is reported.
                val errorMessage =error.errors.find { it.code == InAppErrorCodes.OpenRequest.S3_ACCESS_DENIED.code }?.message ?: ""
                reportS3Error(errorMessage)
            }
        }
    }

    suspend fun createDisputeDocumentRequest(
        position: Int,
        disputeActionId : DisputeActionId,
        file: File
    ) {
        // submitDispute returns the create response, which holds the presigned URL and the ids
        // that uploadImageToS3 needs.
        val createDocumentRequest = disputesRepository.submitDispute(disputeActionId)
        when (createDocumentRequest) {
            is Either.Right -> {
                val disputeDocumentResponse = createDocumentRequest.value
                uploadImageToS3(
                    file,
                    position,
                    disputeDocumentResponse
                )
            }
            is Either.Left -> {
                // If no document request is created, the slot fails and the file is never sent to
                // the presigned URL.
                setDocumentStatus(position, UploadDocumentStatus.Failed())
            }
        }
    }
}
