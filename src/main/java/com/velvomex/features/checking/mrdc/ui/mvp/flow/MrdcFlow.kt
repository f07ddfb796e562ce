/*
 * Runs a mobile check deposit as a presenter, taking results from capture, setup, deposit and
 * validation steps as Either values and turning each into view calls or an end of the flow.
 * Captured images, origin, deposit setup and check amount are written to mrdcFlowModel as they
 * arrive. Every ending goes through finishFlow, which logs a Datadog failure or completion event,
 * clears mrdcFlowModel and passes the Either to flowCompleteListener. Failures end as Left
 * strings, and accepted deposits end as Right messages built by completeStatusFactory. attachView
 * must run before start or any other call that touches view.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flow

import android.app.Activity
import arrow.core.Either
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.checking.integration.model.CheckImage
import com.velvomex.features.checking.integration.model.CheckImageBack
import com.velvomex.features.checking.integration.model.CheckImageFront
import com.velvomex.features.checking.integration.model.Deposit
import com.velvomex.features.checking.integration.model.DepositStatus
import com.velvomex.features.checking.mrdc.analytics.MrdcDatadogEventFactory
import com.velvomex.features.checking.mrdc.ui.factory.AvailabilityMessageFactory
import com.velvomex.features.checking.mrdc.ui.mvp.contract.BackEffect
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DepositProcessingView
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DialogModel
import com.velvomex.features.checking.mrdc.ui.mvp.contract.ErrorCallback
import com.velvomex.features.checking.mrdc.ui.mvp.contract.ErrorEffect
import com.velvomex.features.checking.mrdc.ui.mvp.contract.ResultCallback
import com.velvomex.features.checking.mrdc.ui.mvp.contract.ResultListener
import com.velvomex.features.checking.mrdc.ui.mvp.contract.SuccessResult
import com.velvomex.features.checking.mrdc.ui.mvp.contract.ValidationCallback
import com.velvomex.features.checking.mrdc.ui.mvp.contract.ValidationResultListener
import com.velvomex.features.checking.mrdc.ui.mvp.model.DepositCheckState
import com.velvomex.features.checking.shared.StringIds
import com.velvomex.internal.models.Money2
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.MrdcEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.permission.PermissionChecker
import com.velvomex.utils.permission.model.Permission

/**
 * Two state objects are injected: every write here goes to mrdcFlowModel, while flowModel is read
 * only for the check amount of a pending deposit.
 */
class MrdcFlow(
    private val flowCompleteListener: ValidationResultListener,
    private val mrdcFlowModel: DepositCheckState,
    private val completeStatusFactory: AvailabilityMessageFactory,
    private val permissionsUtils: PermissionChecker,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: MrdcEventFactory,
    private val alertModelFactory: AlertModelFactory,
    private val datadogEventFactory: MrdcDatadogEventFactory,
    private val datadogLogger: DatadogLogger,
    private val activity: Activity,
    private val flowModel: DepositCheckState
) : BasePresenter,
    ResultListener,
    ErrorCallback,
    ResultCallback,
    ValidationCallback {

    private val viewRegistry = DelegateHolder()
    /**
     * Backed by viewRegistry, which onStop resets; attachView assigns the view again.
     */
    var view: DepositProcessingView by LateInitProperty(viewRegistry)

    override fun onStart() {}
    override fun onStop() { viewRegistry.reset() }
    fun attachView(view: DepositProcessingView) { this.view = view }
    override fun onDestroy() {}

    /**
     * Carries the front-capture result: any Left ends the flow with a fixed message and drops the
     * Left text, while a Right stores the front image and returns to capture.
     */
    override fun onError(result: Either<String, CheckImageFront>) {
        result.fold({ onFrontCaptureFailed() }) { frontImage ->
            onFrontImageCaptured(frontImage)
        }
    }

    /**
     * Carries the back-capture result and mirrors onError: a Left ends with a fixed message, and a
     * Right stores the back image.
     */
    override fun onResult(result: Either<String, CheckImageBack>) {
        result.fold({ onBackCaptureFailed() }) { backImage ->
            onBackImageCaptured(backImage)
        }
    }

    /**
     * The Left text is kept as the cause, so Left("timeout") ends with "Failed to capture front
     * and back images. Cause: timeout".
     */
    override fun onResult2(result: Either<String, CheckImage>) {
        result.fold(this::onCaptureFailed) { checkImage -> onBothImagesCaptured(checkImage) }
    }

    /**
     * A Left from PrerequisitesFlow such as "Prerequisites failed" ends the flow as "Prerequisites
     * Failure: Prerequisites failed".
     */
    override fun onValidated(result: Either<String, Unit>) {
        result.fold(this::failPrerequisites) { onAllPrerequisitesMet() }
    }

    fun onAllPrerequisitesMet() {
        showDepositSuccess()
    }

    internal fun failPrerequisites(error: String) {
        finishFlow(Either.Left("Prerequisites Failure: $error"))
    }

    /**
     * Dismiss keeps the flow open and returns to capture, while GoBack ends it with the error
     * code's string form.
     */
    fun onPrerequisitesResult(result: BackEffect) {
        when (result) {
            BackEffect.Dismiss -> resetToCapture()
            is BackEffect.GoBack -> finishFlow(Either.Left(result.errorCode.toString()))
        }
    }

    /**
     * Each show* helper below makes one view call and changes no state.
     */
    fun showFrontPrompt() {
        view.clearDeposit()
    }

    fun showCameraReady() {
        view.onDismiss()
    }

    fun showStep() {
        view.hideLoading()
    }

    fun showCapture() {
        view.showRetry()
    }

    fun showBackPrompt() {
        view.showEmpty()
    }

    /**
     * Started, failed and completed events all go through the same logException call.
     */
    internal fun logDatadogOrigin(origin: String) = datadogLogger.logException(
        datadogEventFactory.startedEvent(origin),
    )

    /**
     * The origin stored here is later read by trackCheckCaptured.
     */
    fun start(origin: String) {
        logDatadogOrigin(origin = origin)
        mrdcFlowModel.origin = origin
        view.showErrorMessage("MRDC")
    }

    internal fun trackCheckCaptured() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.picEvent(mrdcFlowModel.origin))
    }

    internal fun onAppUpdateCancelled() = finishFlow(
        result = Either.Left("Unknown deposit status."),
    )

    /**
     * logResult runs before clear, and the model is cleared on every outcome before the listener
     * is told.
     */
    internal fun finishFlow(result: Either<String, DialogModel>) {
        logResult(result)
        mrdcFlowModel.clear()
        flowCompleteListener.onValidationResult(result)
    }

    internal fun showDepositSuccess() {
        view.hideEmpty()
        view.onCancel()
    }

    /**
     * Only this combined path sends the capture analytics event; the single-image paths store
     * their image and skip it.
     */
    internal fun onBothImagesCaptured(checkImage: CheckImage) {
        mrdcFlowModel.backImage = checkImage.back
        mrdcFlowModel.frontImage = checkImage.front
        trackCheckCaptured()
        resetToCapture()
    }

    internal fun onFrontImageCaptured(frontImage: CheckImageFront) {
        mrdcFlowModel.frontImage = frontImage
        resetToCapture()
    }

    internal fun resetToCapture() {
        view.hideEmpty()
        view.showSuccess()
    }

    internal fun onBackImageCaptured(backImage: CheckImageBack) {
        mrdcFlowModel.backImage = backImage
        resetToCapture()
    }

    internal fun failWithError(error: String) {
        finishFlow(Either.Left(error))
    }

    internal fun showAppUpdateAlert() {
        // onAppUpdateCancelled ends the flow with "Unknown deposit status.", and the other
        // callback hands control back to the view's onContinue.
        val alertModel = alertModelFactory.confirmAlert(
            StringResources2.updateAppTitle,
            StringIds.updateAppMessage,
            StringResources2.updateAppAction,
            StringIds.updateAppDismiss,
            ::onAppUpdateCancelled,
            view::onContinue,
        )
        view.showAlert(alertModel)
    }

    fun onDepositResult(result: Either<ErrorEffect, Deposit>) {
        result.fold(
            this::onDepositError,
            this::handleDepositPending,
        )
    }

    /**
     * Only Pending shows the deposit, and any other status, UnderReview included, shows the update
     * alert. flowModel.checkAmount must be set here, or the !! throws NullPointerException.
     */
    internal fun handleDepositPending(deposit: Deposit) {
        if (deposit.status is DepositStatus.Pending) {
            view.hideEmpty()
            view.showDeposit(deposit, Money2(flowModel.checkAmount!!.value))
        } else {
            showAppUpdateAlert()
        }
    }

    /**
     * Close ends the flow, while ErrorCode only shows the code and leaves the flow open.
     */
    internal fun onDepositError(error: ErrorEffect) {
        when (error) {
            ErrorEffect.Close -> finishFlow(
                Either.Left(value = "user cancelled on deposit processing"),
            )
            is ErrorEffect.ErrorCode -> view.showErrorCode(error.code)
        }
    }

    fun onDepositSetupResult(result: Either<String, SuccessResult>) {
        result.fold(
            this::failWithError,
            this::onDepositSetupReady,
        )
    }

    /**
     * Setup and amount are stored before the permission check. The rationale branch runs only when
     * permission is missing and a rationale should be shown: granted=false with rationale=true
     * calls onRetry, while granted=true, or denied without rationale, calls showLoading.
     */
    internal fun onDepositSetupReady(depositSetup: SuccessResult) {
        mrdcFlowModel.depositSetup = depositSetup.depositSetup
        mrdcFlowModel.checkAmount = depositSetup.checkAmount
        val isGranted = permissionsUtils.isGranted(
            activity,
            Permission.CameraPermission,
        )
        val shouldShowRationale = permissionsUtils.shouldShowRationale(
            activity,
            Permission.CameraPermission,
        )
        if (!isGranted && shouldShowRationale) {
            view.onRetry()
        } else {
            view.showLoading()
        }
    }

    /**
     * The fold only chooses the event, and one logException call records it for both sides.
     */
    internal fun logResult(result: Either<String, DialogModel>) {
        result.fold(
            { errorMessage ->
                datadogEventFactory.failedEvent(errorMessage)
            },
            { completedModel ->
                datadogEventFactory.completeEvent(completedModel)
            },
        )
            .run(datadogLogger::logException)
    }

    internal fun onCaptureFailed(error: String) {
        val message = "Failed to capture front and back images. Cause: $error"
        finishFlow(Either.Left(message))
    }

    internal fun onFrontCaptureFailed() =
        finishFlow(result = Either.Left("failed to capture front image"))

    internal fun onBackCaptureFailed() =
        finishFlow(result = Either.Left("failed to capture back image"))

    /**
     * Ends the flow, with no further view call.
     */
    fun onLocationPermissionDenied() =
        finishFlow(result = Either.Left("Location permission denied."))

    internal fun onDepositCompleted(deposit: Deposit) {
        handleDepositStatus(deposit)
    }

    /**
     * Pending builds a message from availableOn, UnderReview builds the unavailable message, and
     * both finish with Right. Any other status throws IllegalStateException through error(), so
     * finishFlow is not reached, and the model is neither cleared nor reported.
     */
    internal fun handleDepositStatus(deposit: Deposit) {
        when (deposit.status) {
            is DepositStatus.Pending -> (deposit.status as DepositStatus.Pending).availableOn.let {
                completeStatusFactory.createAvailableOnMessage(it)
            }.also {
                finishFlow(
                    Either.Right(it),
                )
            }

            is DepositStatus.UnderReview -> completeStatusFactory.createUnavailableMessage().also {
                finishFlow(
                    Either.Right(it),
                )
            }

            else -> {
                error(
                    message = "Unknown deposit status for deposit: $deposit",
                )
            }
        }
    }
}
