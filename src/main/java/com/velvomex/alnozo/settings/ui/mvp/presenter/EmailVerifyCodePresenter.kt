/*
 * Submits an email verification code and reports the outcome. onCodeChanged stores the code and
 * onStart sends it. The Either response shows a snackbar, with either the first error message or a
 * success notice, and logs a matching analytics event. In both cases the flow then moves to the
 * security options. onCodeChanged and attachView must run before onStart, since
 * emailVerificationCode is lateinit and the request callbacks use the view.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.integration.service.ContactVerificationService
import com.velvomex.core.integration.alnozo.factory.CodeRequestFactory
import com.velvomex.internal.models.EmailVerification2
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.userprofile.EmailVerificationCode
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.alnozo.settings.analytics.SettingsAndSecurityEventLogger
import com.velvomex.alnozo.settings.ui.mvp.contract.EmailVerifyCodeView
import com.velvomex.alnozo.settings.ui.mvp.flow.SettingsFlowPresenter
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

class EmailVerifyCodePresenter(
        private val verificationService: ContactVerificationService,
        private val viewUtils: ViewUtils,
        private val codeParamBuilderFactory: CodeRequestFactory,
        private val flow: SettingsFlowPresenter,
        private val snackbarModelFactory: SnackbarFactory,
        private val resources: Resources,
        private val settingsAndSecurityEventLogger: SettingsAndSecurityEventLogger
): BasePresenter {
    private val delegateHolder: DelegateHolder = DelegateHolder()
    private val viewProperty = LateInitProperty<EmailVerifyCodeView>(delegateHolder)
    var view by viewProperty
    private var disposable: Disposable? = null

    /**
     * Read only through onStart. Reading it before onCodeChanged has set it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var emailVerificationCode: EmailVerificationCode

    fun attachView(view: EmailVerifyCodeView) {
        this.view = view
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
        // The view is told to refresh after the request subscription is dropped.
        view.refresh()
    }

    override fun onStart() {
        // The code is sent each time the presenter starts, so a restart submits the stored code
        // again.
        sendVerificationCode(emailVerificationCode)
    }

    fun handleErrors(errors: List<ErrorDetail>) {
        // Only the first error's message is shown, so the list is expected to hold at least one
        // entry. An empty list throws IndexOutOfBoundsException.
        view.renderSnackbar(
                snackbarModelFactory.createDefault(errors[0].message)
        )
        settingsAndSecurityEventLogger.logEmailVerificationFailure()
        // Failure and success both end on the security options screen. Only the snackbar and the
        // logged event differ.
        flow.showSecurityOptions()
    }

    fun onVerificationCodeResponse(response: Either<List<ErrorDetail>, EmailVerification2>) {
        response.fold({ handleErrors(it) }, { showVerificationSuccess() })
    }

    fun showVerificationSuccess() {
        // The notice text comes from Android resources by id, while the error path shows the
        // message carried in the ErrorDetail.
        val successText = resources.getString(StyleIds.emailVerifiedMessage)

        view.renderSnackbar(
                snackbarModelFactory.createNotice(successText)
        )

        settingsAndSecurityEventLogger.logEmailVerificationSuccess()
        flow.showSecurityOptions()
    }

    fun sendVerificationCode(data: EmailVerificationCode) {
        val emailCodeRequest = codeParamBuilderFactory.buildRequestFromCode(data)
        // The previous subscription is passed in and the returned one is kept, so onDestroy
        // disposes the latest request.
        disposable = viewUtils.subscribeWithProgress(disposable,
                                                     verificationService.verifyEmailCode(emailCodeRequest),
                {
                    onVerificationCodeResponse(it)
                }, view)
    }

    fun onCodeChanged(code: EmailVerificationCode) {
        this.emailVerificationCode = code
    }

    override fun onStop() {
        // Only the view holder is reset here. The pending code request survives until onDestroy.
        delegateHolder.reset()
    }
}
