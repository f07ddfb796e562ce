/*
 * Turns user actions in the identity-document flow into navigation. Each public method asks
 * IdentityFlowDestinations for the matching action and passes it to the inherited navigate call.
 * The view model keeps no state of its own. Document type, capture URI and method, and document
 * options go unchanged to the destination builders.
 */
package com.velvomex.features.verification.ui.mvvm.flow

import android.net.Uri
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.verification.domain.model.recap.CaptureMethod
import com.velvomex.features.verification.domain.model.recap.DocumentType
import com.velvomex.features.verification.ui.mvp.model.DocumentOption
import com.velvomex.features.verification.ui.mvvm.flow.destination.IdentityFlowDestinations

internal class IdentityFlowViewModel(
    private val destinations: IdentityFlowDestinations,
) : FlowViewModel() {

    fun selectDocumentType(documentType: DocumentType) {
        navigate(destinations.documentTypeAction(documentType))
    }

    fun showDocumentList() {
        navigate(destinations.documentListAction())
    }

    fun submitCapture(uri: Uri, documentType: DocumentType, captureMethod: CaptureMethod) {
        navigate(destinations.captureAction(uri, documentType, captureMethod))
    }

    fun selectDocumentOption(documentOption: DocumentOption) {
        navigate(destinations.selectOptionAction(documentOption))
    }

    fun reviewDocumentOption(documentOption: DocumentOption) {
        navigate(destinations.reviewOptionAction(documentOption))
    }

    /**
     * Restarting has no destination of its own and reuses the document list action, so changing
     * showDocumentList also changes what a restart does.
     */
    fun restartFlow() {
        showDocumentList()
    }

    fun showReview() {
        navigate(destinations.reviewAction())
    }

    fun finishFlow() {
        navigate(destinations.finishAction())
    }

    /**
     * Dismissing and finishing both navigate with the same finishAction, so nothing after this
     * call can tell the two apart.
     */
    fun dismissFlow() {
        navigate(destinations.finishAction())
    }

    fun showSummary() {
        navigate(destinations.summaryAction())
    }
}
