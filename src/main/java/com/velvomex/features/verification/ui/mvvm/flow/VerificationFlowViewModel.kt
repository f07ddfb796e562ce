/*
 * Drives navigation for the verification flow. Each open method asks the injected FlowDestinations
 * for a deferred screen transition and hands it to the inherited navigateTo. The close and dismiss
 * handlers end the flow through completeFlow. The view model keeps no state of its own, so the
 * order of screens depends only on which methods the fragments call.
 */
package com.velvomex.features.verification.ui.mvvm.flow

import android.net.Uri
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.verification.domain.model.recap.CaptureMethod
import com.velvomex.features.verification.domain.model.recap.DocumentType
import com.velvomex.features.verification.ui.mvp.model.DocumentOption
import com.velvomex.features.verification.ui.mvvm.flow.destination.FlowDestinations
import com.velvomex.features.verification.ui.mvvm.model.VerificationFlowNavigation

class VerificationFlowViewModel(
    private val destinations: FlowDestinations
) : FlowViewModel() {

    fun openDalratixDocument(documentOption: DocumentOption) {
        navigateTo(
            destination = destinations.dalratixDocumentDestination(documentOption)
        )
    }

    fun openCapture(documentType: DocumentType) {
        navigateTo(
            destination = destinations.cameraDestination(documentType)
        )
    }

    fun openChooseId() {
        navigateTo(
            destination = destinations.chooseIdDestination()
        )
    }

    /**
     * The captured image URI, its document type and its capture method pass unchanged to the
     * review destination.
     */
    fun openLookOk(
        uri: Uri,
        documentType: DocumentType,
        captureMethod: CaptureMethod
    ) {
        navigateTo(
            destination = destinations.lookOkDestination(
                uri = uri,
                documentType = documentType,
                captureMethod = captureMethod
            )
        )
    }

    fun openIntro() {
        navigateTo(
            destination = destinations.introDestination()
        )
    }

    fun openTutorial(documentOption: DocumentOption) {
        navigateTo(
            destination = destinations.tutorialDestination(documentOption)
        )
    }

    /**
     * This reuses openChooseId, so it builds a new choose-ID transition that pushes a fresh
     * ChooseIdFragment instead of popping existing entries.
     */
    fun backToChooseId() {
        openChooseId()
    }

    fun openSuccess() {
        navigateTo(
            destination = destinations.successDestination()
        )
    }

    /**
     * Close and dismiss both finish the flow with the same singleton result, so whoever receives
     * the result cannot tell the two apart.
     */
    fun onCloseClicked() {
        completeFlow(
            result = VerificationFlowNavigation.Instance.INSTANCE
        )
    }

    fun onDismissClicked() {
        completeFlow(
            result = VerificationFlowNavigation.Instance.INSTANCE
        )
    }

}
