package com.velvomex.features.disputes.ui.mvp.flow

import com.velvomex.features.disputes.domain.Dispute
import com.velvomex.features.disputes.domain.DisputeActionId
import com.velvomex.features.disputes.domain.DisputeActionType
import com.velvomex.features.disputes.domain.DisputeSuccessType
import com.velvomex.features.disputes.ui.mvp.contract.DisputeSuccessView

/**
 * The order of the disputes screens, shared by the activity's flow view and the screens' presenters: the list, then
 * the step the chosen dispute's action asks for (the agreement to sign or the documents to upload), then the success
 * screen for that step.
 */
class DisputeFlow {

    private var view: DisputeSuccessView? = null

    /** The action of the dispute the customer chose on the list; the success screen's "upload more" goes back to it. */
    private var disputeActionId: DisputeActionId? = null

    fun attachView(view: DisputeSuccessView) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    fun start() {
        // The activity's presenter shows the list; nothing else is asked for at start.
    }

    fun pause() {
        // Nothing is held between screens besides the chosen action.
    }

    /** The list was fetched and holds no dispute. */
    fun onNoDisputes() {
        view?.showEmptyState()
    }

    fun onDisputeSelected(dispute: Dispute) {
        val action = dispute.action ?: return
        disputeActionId = action.id
        when (action.type) {
            DisputeActionType.SIGN_AGREEMENT -> view?.confirmDispute(action.id)
            DisputeActionType.DOCUMENT_UPLOAD -> view?.showDisputeStatus(action.id)
            DisputeActionType.UNKNOWN -> Unit
        }
    }

    /** The agreement was signed. */
    fun navigateToSuccess() {
        view?.showSuccess(DisputeSuccessType.ESIG, disputeActionId)
    }

    /** The uploaded documents were submitted for the dispute. */
    fun onDocumentsSubmitted(disputeActionId: DisputeActionId) {
        view?.showSuccess(DisputeSuccessType.DOCUMENT_UPLOAD, disputeActionId)
    }

    /** "Upload more evidence" on the success screen: back to the documents of the same dispute. */
    fun uploadMoreEvidence() {
        disputeActionId?.let { view?.showDisputeStatus(it) }
    }

    fun finish() {
        view?.finish()
    }
}
