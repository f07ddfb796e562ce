/*
 * Runs an email verification screen. onStart picks one of three paths: a refresh, an
 * already-verified alert, or the resend prompt. requestEmailCode asks the verification service for
 * a code while showing progress. A response shows errors, saves a verified status and alerts, or
 * moves the surrounding verification flow on through verificationPresenter. After any response the
 * presenter watches user updates, so a later change to the stored user re-runs the verified check.
 * onStop resets the delegate that holds view, and attachView sets it again.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.applegacy.R
import com.velvomex.base.integration.service.ContactVerificationService
import com.velvomex.datamanager.user.UserManager
import com.velvomex.internal.models.EmailVerification
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.alnozo.settings.ui.mvp.contract.EmailVerifyView
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Presenter for the email verification screen.
 */
class EmailVerifyPresenter @Inject constructor(): BasePresenter {

    @Inject
    lateinit var verificationService: ContactVerificationService

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var verificationPresenter: ContactVerificationPresenter

    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject
    lateinit var alertModelFactory: AlertModelFactory

    @Inject
    lateinit var viewUtils: ViewUtils

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var userProfileEventFactory: UserProfileEventFactory

    /**
     * Backs the view property; onStop resets it.
     */
    private val viewDelegate = DelegateHolder()

    var view: EmailVerifyView by LateInitProperty(viewDelegate)

    /**
     * Tracks the in-flight code request and is passed back to subscribeWithProgress on each new
     * request.
     */
    private var requestDisposable: Disposable? = null
    /**
     * Tracks the user-updates subscription started by subscribeToEmailVerification.
     */
    private var verificationDisposable: Disposable? = null

    /**
     * Becomes true once a successful code response is handled, or through setResponseReceived.
     * While it is true, onStart refreshes instead of prompting, and an unverified response shows
     * the email prompt instead of calling showNextStep.
     */
    private var responseReceived = false

    fun attachView(view: EmailVerifyView) {
        this.view = view
    }

    override fun onStart() {
        trackScreenView()
        view.onEvent(toolbarBinderFactory.makeBackAppBarFromRes(R.string.toolbar_email_verify_title))
        val user = userManager.requireUser()

        if (responseReceived) { // Back from email request
            refresh()
        } else {
            // A null emailVerification counts as unverified, so that user gets the resend prompt.
            if (user.emailVerification?.isVerified == true) {
                showAlreadyVerifiedAlert()
            } else {
                showEmailUnverified()
            }
        }
    }

    fun showEmail() {
        view.showEmailPrompt(userManager.requireUser().email)
    }

    fun showEmailUnverified() {
        view.showResendPrompt(userManager.requireUser().email)
    }

    fun checkVerificationStatus() {
        showEmail()

        // If verified already, then lets exit fast.
        if (userManager.requireUser().emailVerification?.isVerified == true) {
            // Ends the verification flow when the stored user is already verified; otherwise only
            // the email prompt is shown.
            verificationPresenter.cancel()
        }
    }

    fun refresh() {
        checkVerificationStatus()
        subscribeToEmailVerification()
    }

    internal fun subscribeToEmailVerification() {
        // Drops any earlier subscription first, so repeated refreshes or responses never stack
        // subscribers.
        disposeEmailSubscription()
        verificationDisposable = userManager
            .userUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Every user update re-reads the stored status, so a verification saved elsewhere
                // ends the flow here.
                checkVerificationStatus()
            }
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            userProfileEventFactory.verifyEmailAddressScreenEvent(),
        )
    }

    fun saveEmailVerification(emailVerification: EmailVerification) {
        userManager.updateUser(
            userManager.requireUser().copy(
                emailVerification = emailVerification,
            ),
        )
    }

    override fun onDestroy() {
        requestDisposable?.dispose()
        requestDisposable = null
        verificationDisposable?.dispose()
        verificationDisposable = null
        disposeEmailSubscription()
    }

    // region request the email code

    fun onInitialize() {
        requestEmailCode()
    }

    fun requestEmailCode() {
        // Stops watching user updates while the request is outstanding; onRequestEmailCodeResponse
        // subscribes again.
        disposeEmailSubscription()

        requestDisposable = viewUtils.subscribeWithProgress(
            requestDisposable,
            verificationService.requestEmailCode(),
            ::onRequestEmailCodeResponse,
            view,
        )
    }

    fun onRequestEmailCodeResponse(
        either: Either<List<ErrorDetail>, EmailVerification>,
    ) {
        when (either) {
            is Either.Left -> {
                showErrors(either.value)
            }
            is Either.Right -> {
                handleEmailVerification(either.value)
            }
        }

        // Runs after both the error and the success branch.
        subscribeToEmailVerification()
    }

    fun handleEmailVerification(emailVerification: EmailVerification) {
        // A verified result takes priority over responseReceived. Example: a first unverified
        // response with the flag false calls showNextStep and sets the flag. A second unverified
        // response then only shows the email prompt.
        when {
            emailVerification.isVerified -> {
                saveEmailVerification(emailVerification)
                showAlreadyVerifiedAlert()
            }
            responseReceived -> {
                // Back from email verification request.
                showEmail()
            }
            else -> {
                verificationPresenter.showNextStep()
            }
        }
        // Set after every branch, including the verified one, but not on error responses.
        responseReceived = true
    }

    fun resendVerificationEmail() {
        trackSendVerificationEmail()
        requestEmailCode()
    }

    /**
     * Dismissing the already-verified alert cancels the verification flow.
     */
    fun onAlreadyVerifiedClick() {
        verificationPresenter.cancel()
    }

    fun showAlreadyVerifiedAlert() {
        view.showAlert(
            alertModelFactory.textOkAlert(
                resources.getString(R.string.email_verify_already_verified_message),
                ::onAlreadyVerifiedClick,
            )
        )
    }

    // endregion request the email code

    fun trackSendVerificationEmail() {
        // Fixed properties: Verified is always false here, whatever the user's stored status.
        val properties = mapOf(
            "Action" to "SendVerificationEmail",
            "Verified" to false,
        )
        mixpanelLogger.trackWithProperties("EmailAddress", properties)
    }

    fun disposeEmailSubscription() {
        verificationDisposable?.dispose()
        verificationDisposable = null
    }

    override fun onStop() {
        viewDelegate.reset()
    }

    fun showErrors(errors: List<ErrorDetail>) {
        view.showAlert(alertModelFactory.errorsAlert(errors))
    }

    /**
     * Lets callers switch onStart and handleEmailVerification onto the returning-from-request
     * path.
     */
    fun setResponseReceived(value: Boolean) {
        responseReceived = value
    }
}
