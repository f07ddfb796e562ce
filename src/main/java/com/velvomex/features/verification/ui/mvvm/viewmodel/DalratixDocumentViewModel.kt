/*
 * Runs the document scan step of verification through the Dalratix SDK and uploads its result. On
 * creation the saved document option is turned into a navigation event that opens the scan. The
 * scan's activity result goes to the SDK manager, whose callback either uploads the verification
 * id through the repository or handles an SDK error. Every outcome goes out as a value or one-shot
 * event in private flows: an alert, a progress model, back navigation or completion. These flows
 * are merged into the single uiState the screen observes.
 */
package com.velvomex.features.verification.ui.mvvm.viewmodel

import android.content.res.Resources

import androidx.activity.result.ActivityResult
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.verification.analytics.VerificationEventFactory
import com.velvomex.features.verification.domain.DocumentRepository
import com.velvomex.features.verification.domain.model.recap.CaptureMethod
import com.velvomex.features.verification.domain.model.recap.DocumentType
import com.velvomex.features.verification.ui.mvp.model.DocumentOption
import com.velvomex.features.verification.ui.mvp.model.NavigateToDalratixEvent
import com.velvomex.features.verification.ui.mvvm.model.DalratixUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.R
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.alnozo.dalratix.DalratixCallback
import com.alnozo.dalratix.DalratixManager
import com.alnozo.dalratix.model.DalratixDocumentType
import com.alnozo.dalratix.model.DalratixErrorReason
import com.alnozo.dalratix.model.DalratixVerificationError
import com.alnozo.dalratix.model.DalratixVerificationResult

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class DalratixDocumentViewModel constructor(
    savedStateHandle: SavedStateHandle,
    toolbarBinderFactory: ToolbarModelFactory,
    private val dalratixDocumentManager: DalratixManager,
    private val documentRepository: DocumentRepository,
    private val alertModelFactory: AlertModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val verificationEventFactory: VerificationEventFactory,
    private val resources: Resources,
) : ViewModel() {

    /**
     * Holds the latest alert as an event. It is set by both the SDK-error path and the
     * upload-error path, so a newer alert replaces one the screen has not handled yet.
     */
    private val alertEvents = createEmptyStateFlow<AlertModel>()
    /**
     * Null means no progress indicator. It is non-null only while the document upload coroutine is
     * running.
     */
    private val progressState = MutableStateFlow<ProgressViewModel?>(null)

    /**
     * Built once and placed in both the initial state and every combined state, so the toolbar
     * model never changes.
     */
    private val toolbarBinder = toolbarBinderFactory.makeFlatAppBar()

    private val documentsState = MutableStateFlow<List<Any>>(emptyList())
    private val optionsState = MutableStateFlow<List<Any>>(emptyList())

    private val documentOptionEvents = createEmptyStateFlow<NavigateToDalratixEvent>()
    private val cancelEvents = createEmptyStateFlow<Unit>()
    private val completionEvents = createEmptyStateFlow<Unit>()

    // uiState is derived from the other flows so it is always up to date
    val uiState = combine(
        documentsState,
        progressState,
        optionsState,
        documentOptionEvents,
        cancelEvents,
        completionEvents,
        alertEvents,
    ) {
        // Each field reads the flow's current value rather than the lambda arguments. Because
        // combine re-runs whenever any of the seven sources emits, these values match the ones
        // that triggered the emission.
        DalratixUiState(
            showAlert = alertEvents.value,
            progressModel = progressState.value,
            toolbarModel = toolbarBinder,
            cellModels = documentsState.value,
            footerModels = optionsState.value,
            navigateToDalratix = documentOptionEvents.value,
            navigateBackState = cancelEvents.value,
            onDalratixDocumentUploaded = completionEvents.value,
        )
    }.stateInWhileSubscribed(
        initialValue = DalratixUiState(
            toolbarModel = toolbarBinder,
        ),
        scope = viewModelScope,
    )

    /**
     * Backed by the saved-state key "document_option". It must be present before construction,
     * because init reads it through emitDocumentOption.
     */
    internal val documentOption: DocumentOption by savedStateHandle.savedStateProperty("document_option")

    fun toDalratixDocumentType(documentType: DocumentType) = when (documentType) {
        // A passport with or without a selfie maps to PASSPORT. Every other document type is sent
        // to Dalratix as LICENSE.
        DocumentType.PASSPORT, DocumentType.PASSPORT_WITH_SELFIE -> DalratixDocumentType.PASSPORT
        else -> DalratixDocumentType.LICENSE
    }

    /**
     * The `!!` throws if the saved option has no dalratixFlowName. Because `init` calls this, such
     * an option makes construction of the ViewModel fail.
     */
    fun emitDocumentOption() = emitValueEvent(documentOptionEvents, NavigateToDalratixEvent(toDalratixDocumentType(documentOption.type), documentOption.dalratixFlowName!!))

    /**
     * Sends the navigation event as soon as the ViewModel is created, so the Dalratix scan opens
     * without user action. The SDK-error retry reuses the same call.
     */
    init {
        emitDocumentOption()
    }

    /**
     * Sets navigateBackState in uiState. Both the retry alerts and the user-cancel SDK errors
     * route through here.
     */
    internal fun onCancelClick() = emitEvent(cancelEvents)

    fun onDalratixData(dalratixResult: DalratixVerificationResult) {
        // Runs on every call, including retries from the upload-error alert, so one scan can log
        // the success event more than once.
        logScanStarted()
        viewModelScope.launch {
            // Shows the indicator inside R.id.frameLayout while createDocument suspends.
            progressState.value = ProgressViewModel(parentViewGroupId = R.id.frameLayout)
            try {
                // Uploads only the SDK's verificationId, tagged with the option's document type
                // and the DALRATIX_SDK capture method. A Left result carries the server's error
                // details.
                when (val result = documentRepository.createDocument(documentOption.type, CaptureMethod.DALRATIX_SDK, dalratixResult.verificationId)) {
                    is Either.Left -> onSubmitDocumentError(result.value, dalratixResult)
                    is Either.Right -> emitCompletion()
                }
            } finally {
                // Runs on success, on a Left result and when the coroutine is cancelled or throws,
                // so the indicator never stays up after the call ends.
                progressState.value = null
            }
        }
    }

    /**
     * Uses the event factory's jumioSdkSuccessEvent for Dalratix scans.
     */
    fun logScanStarted() = mixpanelLogger.trackAnalyticsEvent(verificationEventFactory.jumioSdkSuccessEvent())

    fun onDalratixSdkError(dalratixError: DalratixVerificationError) {
        // Logs every SDK error, whatever its reason, before choosing between closing the flow and
        // retrying.
        mixpanelLogger.trackAnalyticsEvent(verificationEventFactory.dalratixErrorEvent(dalratixError))

        // Declined consent or a scan cancelled by the user closes the flow instead of offering a retry
        if (dalratixError.reason == DalratixErrorReason.CONSENT_DECLINED ||
            dalratixError.reason == DalratixErrorReason.SCAN_CANCELLED_BY_THE_USER
        ) {
            // Closes the flow with no alert, the same event onCancelClick sends.
            emitEvent(cancelEvents)
        } else {
            // Any other SDK error shows an alert whose retry reopens the Dalratix scan and whose
            // cancel closes the flow.
            val alertModel = alertModelFactory.retryAlert(
                message = resources.getString(StringResources2.dalratixScanErrorMessage),
                retryListener = { emitDocumentOption() },
                cancelListener = { onCancelClick() },
            )
            // Publishes the retry alert through uiState.showAlert.
            emitValueEvent(alertEvents, alertModel)
        }
    }

    fun onSubmitDocumentError(
        errors: List<ErrorDetail>,
        dalratixData: DalratixVerificationResult,
    ) {
        // Retry resends the same scan result through onDalratixData, so the upload is repeated
        // with the same verificationId and the SDK is not reopened. Cancel closes the flow.
        val alertModel = alertModelFactory.errorsRetryAlert(errors, retryListener = { onDalratixData(dalratixData) }, cancelListener = { onCancelClick() })
        emitValueEvent(alertEvents, alertModel)
    }

    /**
     * Sets onDalratixDocumentUploaded in uiState. It is reached only after the repository returns
     * Right.
     */
    fun emitCompletion() = emitEvent(completionEvents)

    fun onScanResult(result: ActivityResult) {
        // When the activity returns no Intent, nothing is emitted and the state stays as it was.
        result.data?.let {
            // The manager reads the result Intent and calls back either onError or onSuccess,
            // which pass it to the SDK-error path or the upload path.
            dalratixDocumentManager.handleScanResult(it, object : DalratixCallback {
                override fun onError(scanError: DalratixVerificationError) = onDalratixSdkError(scanError)
                override fun onSuccess(scannedData: DalratixVerificationResult) = onDalratixData(scannedData)
            })
        }
    }
}
