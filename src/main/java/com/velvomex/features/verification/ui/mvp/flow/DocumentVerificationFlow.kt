/*
 * Fetches the current verification step from VerificationService and turns the returned next step,
 * or a configured action, into view calls. As a VerificationCallback, onComplete fetches the step
 * again. Cancel, dismiss and generic results bind Completed on the VerificationModelView, while a
 * verify-details result binds Completed only for Cancel.INSTANCE and Skipped otherwise. onContinue
 * emits the holder's requestCode on its subject. The view lives in a LateInitProperty tied to
 * stateHolder, which onStop resets, and onDestroy disposes the pending step request.
 */
package com.velvomex.features.verification.ui.mvp.flow

import arrow.core.Either

import com.velvomex.api.alnozo.model.documentverification.VerificationNextStep
import com.velvomex.api.alnozo.model.documentverification.VerificationStepResponse
import com.velvomex.features.verification.integration.service.VerificationService
import com.velvomex.features.verification.ui.model.VerificationOutcome
import com.velvomex.features.verification.ui.mvp.contract.VerificationCallback
import com.velvomex.features.verification.ui.mvp.contract.VerificationModelView
import com.velvomex.features.verification.ui.mvp.contract.VerificationStepView
import com.velvomex.features.verification.ui.mvp.model.ActionSubjectHolder
import com.velvomex.features.verification.ui.mvp.model.VerificationAction
import com.velvomex.features.verification.ui.mvp.model.VerificationConfig
import com.velvomex.features.verification.ui.mvvm.model.VerificationFlowNavigation
import com.velvomex.features.verification.verifydetails.ui.mvvm.model.VerifyDetailsDestination
import com.velvomex.mvp.BasePresenter
import com.velvomex.repo.shared.ResponseError
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils

import io.reactivex.disposables.Disposable

internal class DocumentVerificationFlow(private val flowModel: ActionSubjectHolder,
                               private val service: VerificationService,
                               private val alertModelFactory: AlertModelFactory,
                               private val viewUtils: ViewUtils,
                               private val completeListener: VerificationModelView): VerificationCallback,
        BasePresenter {

    private val stateHolder = DelegateHolder()
    internal var view: VerificationStepView by LateInitProperty(stateHolder)
    /**
     * In-flight step request, handed back to subscribeWithDefaultProgress on each fetch and
     * disposed in onDestroy.
     */
    private var verificationDisposable: Disposable? = null

    fun attachView(view: VerificationStepView) {
        this.view = view
    }

    override fun onDestroy() {
        verificationDisposable?.dispose()
        verificationDisposable = null
    }

    /**
     * Reached from onComplete, the failure alert's callback and handleAction's fallback; results
     * land in onGetVerificationResponse.
     */
    internal fun getVerificationStep() {
        verificationDisposable =
                viewUtils.subscribeWithDefaultProgress(verificationDisposable,
                        service.getVerificationStep(),
                        ::onGetVerificationResponse,
                        view)
    }

    override fun onStart() {}
    override fun onStop() {
        stateHolder.reset()
    }

    /**
     * Defaults to false, so the VERIFICATION_FIELDS step disables the button and only the
     * SELF_CURE action enables it.
     */
    fun showSelfCure(selfCure: Boolean = false) {
        view.setButtonEnabled(selfCure)
    }

    fun notifyStepCompleted() {
        // The !! throws NullPointerException when requestCode is null, so it must be set before
        // onContinue.
        flowModel.subject.onNext(flowModel.requestCode!!)
    }

    fun onCancel() {
        completeListener.bindModel(VerificationOutcome.Completed)
    }

    fun onResult(result: VerificationFlowNavigation) {
        completeListener.bindModel(VerificationOutcome.Completed)
    }

    override fun onComplete() {
        getVerificationStep()
    }

    fun onDismiss() {
        completeListener.bindModel(VerificationOutcome.Completed)
    }

    fun onContinue() {
        notifyStepCompleted()
    }

    fun onVerifyDetailsResult(result: VerifyDetailsDestination) {
        // Compared with equals: Cancel.INSTANCE gives Completed, and any other destination gives
        // Skipped.
        completeListener.bindModel(
                if (result == VerifyDetailsDestination.Cancel.INSTANCE) VerificationOutcome.Completed else VerificationOutcome.Skipped
        )
    }

    //region Step processing
    internal fun onGetVerificationResponse(response: Either<List<ResponseError>, VerificationStepResponse>) {
        when (response) {
            is Either.Right -> handleNextStep(response.value)
            is Either.Left -> onVerificationFailure(response.value)
        }
    }

    fun onVerificationFailure(errors: List<ResponseError>) {
        // Passes getVerificationStep as the alert's callback so the step can be fetched again.
        view.showAlert(alertModelFactory.errorsAlert(errors, ::getVerificationStep))
    }

    fun handleNextStep(response: VerificationStepResponse) {
        // NO_NEXT_STEP and UNKNOWN both show the spinner, while CRITICAL_ALERT hides it.
        when (response.nextStep) {
            VerificationNextStep.VERIFICATION_FIELDS -> showSelfCure()
            VerificationNextStep.DOCUMENTS -> view.showSuccess()
            VerificationNextStep.NO_NEXT_STEP -> view.showSpinner()
            VerificationNextStep.CALL_STASH -> view.showRetry()
            VerificationNextStep.CRITICAL_ALERT -> view.hideSpinner()
            VerificationNextStep.UNKNOWN -> view.showSpinner()
        }
    }
    //endregion

    //region Other state processing
    fun handleAction(configuration: VerificationConfig) {
        // Any action other than DOCUMENT_UPLOAD or SELF_CURE falls back to fetching the step from
        // the service.
        when (configuration.action) {
            VerificationAction.DOCUMENT_UPLOAD -> view.showSuccess()
            VerificationAction.SELF_CURE -> showSelfCure(true)
            else -> getVerificationStep()
        }
    }
    //endregion
}
