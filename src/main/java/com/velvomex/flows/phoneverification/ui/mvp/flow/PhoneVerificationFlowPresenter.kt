/*
 * Drives the phone verification flow by turning results and config into calls on an attached
 * PhoneVerificationView, and reports completion to an injected callback. attachView must run
 * before handleResult, applyConfig or any show method, because each of them reads view. view is a
 * LateInitProperty tied to disposables, and onStop resets that holder. applyConfig copies the
 * config into the shared flow model, hides loading, and shows loading again only when verification
 * is required.
 */
package com.velvomex.flows.phoneverification.ui.mvp.flow

import com.velvomex.flows.phoneverification.model.PhoneVerificationFlowConfig
import com.velvomex.flows.phoneverification.ui.mvp.contract.PhoneVerificationCallback
import com.velvomex.flows.phoneverification.ui.mvp.contract.PhoneVerificationView
import com.velvomex.flows.phoneverification.ui.mvvm.model.PhoneNumberResult
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import javax.inject.Inject

class PhoneVerificationFlowPresenter @Inject constructor(
    private val flowModel: PhoneVerificationFlowModel,
    private val flowCompleteListener: PhoneVerificationCallback
) : BasePresenter {
    private val disposables = DelegateHolder()

    internal var view by LateInitProperty<PhoneVerificationView>(disposables)

    fun attachView(view: PhoneVerificationView) {
        this.view = view
    }

    fun onFlowComplete() {
        // Completion is reported through the listener's onRetry.
        flowCompleteListener.onRetry()
    }

    fun handleResult(result: PhoneNumberResult) {
        when (result) {
            PhoneNumberResult.ResendCodeRequested -> showVerifyCode()
            PhoneNumberResult.PhoneNumberAlreadyVerified -> showError()
            PhoneNumberResult.Failure -> onFlowComplete()
            // Success updates the view before completion is reported.
            PhoneNumberResult.Success -> {
                view.showSuccess()
                onFlowComplete()
            }
        }
    }

    fun showSendCode() = view.showLoading()

    /**
     * showVerifyCode calls view.showError and showError calls hideLoading, so ResendCodeRequested
     * shows an error and PhoneNumberAlreadyVerified hides loading.
     */
    fun showVerifyCode() = view.showError()

    fun showError() = view.hideLoading()

    override fun onStart() {

    }

    override fun onStop() {
        // Resets the holder behind view, so attachView is needed again after a stop.
        disposables.reset()
    }

    override fun onDestroy() {
    }

    /**
     * Example: verificationOnly true gives hideLoading then showLoading, while false leaves
     * loading hidden.
     */
    fun applyConfig(config: PhoneVerificationFlowConfig) {
        // Fields take different names in the model: skipEnabled sets codeRequested and
        // shouldVerifyPhone sets verified.
        flowModel.codeRequested = config.skipEnabled
        flowModel.origin = config.origin
        flowModel.verified = config.shouldVerifyPhone
        flowModel.verificationRequired = config.verificationOnly
        flowModel.phoneNumber = config.phoneNumberModel

        showError()

        if (flowModel.verificationRequired) {
            showSendCode()
        }
    }
}
