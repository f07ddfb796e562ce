/*
 * Drives the solicitor agreement screen. When started it shows a stored agreement link, and on an
 * accept click it sends the accept request through ReferralService. The result goes either to a
 * retry alert or to the SolicitorAgreementListener. setAgreementUrl has to run before onStart for
 * the link to appear, and the lateinit collaborators must be set before any call that uses them.
 */
package com.velvomex.referral.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.referral.model.SolicitorAgreementResponse
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.referral.ReferralEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.referral.integration.service.ReferralService
import com.velvomex.referral.ui.mvp.contract.ReferralLinkView
import com.velvomex.referral.ui.mvp.util.SolicitorAgreementListener
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils

import io.reactivex.disposables.Disposable

import java.net.URL

/**
 * The Presenter for the [ReferralAgreementFragment].
 */
class ReferralAgreementPresenter : BasePresenter {

    private val delegateHolder = DelegateHolder()
    var view: ReferralLinkView by LateInitProperty(delegateHolder)
    /**
     * Holds the subscription from the last onAgreeClick; onDestroy disposes and clears it.
     */
    private var agreementDisposable: Disposable? = null
    private var agreementUrl: URL? = null

    lateinit var referralService: ReferralService
    lateinit var alertModelFactory: AlertModelFactory
    lateinit var viewUtils: ViewUtils
    lateinit var listener: SolicitorAgreementListener

    /**
     * Tracks agreement related mixpanel events
     */
    lateinit var eventFactory: ReferralEventFactory

    lateinit var mixpanelLogger: MixpanelLogger

    fun attachView(view: ReferralLinkView) {
        this.view = view
    }

    /*
     ***********************************************
     * BasePresenter
     ***********************************************
     */
    override fun onStart() {
        // Nothing is shown when setAgreementUrl has not been called yet.
        agreementUrl?.let {
            view.showLink(it)
        }

        // The agreement screen event is logged on each start, whether or not a link was shown.
        trackAgreementDeclined()
    }

    override fun onStop() {
        delegateHolder.reset()
    }

    override fun onDestroy() {
        // Disposing the RxJava subscription stops a pending response from reaching
        // onAgreementResponse, and clearing the field lets a later onAgreeClick start a new
        // request.
        agreementDisposable?.dispose()
        agreementDisposable = null
    }

    fun setAgreementUrl(agreementUrl: URL) {
        this.agreementUrl = agreementUrl
    }

    fun trackAgreementAccepted() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.solicitorAgreeEvent())
    }

    fun trackAgreementDeclined() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.solicitorAgreementScreenEvent())
    }

    fun onAgreeClick() {
        // Only one agreement request may run at a time
        if (agreementDisposable.let { it == null || it.isDisposed }) {
            // A second tap while the previous subscription is still active does nothing. A null or
            // disposed one lets a new request start, with progress and results tied to the current
            // view.
            agreementDisposable = viewUtils.subscribeWithProgress(
                    disposable = agreementDisposable,
                    single = referralService.agreeToReferralAgreement() as io.reactivex.Single<Either<List<*>, SolicitorAgreementResponse>>,
                    onComplete = ::onAgreementResponse,
                    view = view
            )
        }
    }

    /**
     * Either.fold sends Left, the error list, to showAgreementErrors and Right, the response, to
     * handleAgreementSuccess.
     */
    internal fun onAgreementResponse(response: Either<List<*>, SolicitorAgreementResponse>) {
        (response.fold(::showAgreementErrors, ::handleAgreementSuccess))
    }

    fun showAgreementErrors(errors: List<*>) {
        // Only ErrorDetail entries reach the alert, and any other element type in the list is
        // dropped. The retry action calls onAgreeClick again and the other action does nothing.
        view.showAlert(alertModelFactory.errorsRetryAlert(errors.filterIsInstance<com.velvomex.repo.shared.error.ErrorDetail>(),
                ::onAgreeClick,
                {}))
    }

    fun handleAgreementSuccess(response: SolicitorAgreementResponse) {
        // The listener is told first, which in ReferralFlowPresenter shows the referral home
        // screen, and the accept event is logged after.
        listener.onAgreementResponse(response)
        trackAgreementAccepted()
    }
}
