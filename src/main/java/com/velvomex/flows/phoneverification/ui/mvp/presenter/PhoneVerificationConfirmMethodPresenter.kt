/*
 * Drives the screen where the user picks how a phone verification code is resent, and records
 * Mixpanel and Segment events for it. onStart tracks the view and shows a back toolbar. It then
 * either reuses cached cells or loads the methods through the legacy service. A successful load
 * builds cells whose listeners call back into this presenter. A method click sends a new code to
 * the profile's phone number. On success it calls retry on the view; on failure it shows an alert
 * whose retry sends again. onStop resets the view holder, and onDestroy disposes both in-flight
 * subscriptions.
 */
package com.velvomex.flows.phoneverification.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.phoneverification.models.PhoneNumberVerificationMethodType
import com.velvomex.api.phoneverification.models.choose.PhoneNumberChooseVerificationNew
import com.velvomex.datamanager.user.UserManager
import com.velvomex.flows.phoneverification.service.PhoneNumberVerificationLegacyService
import com.velvomex.flows.phoneverification.ui.factory.PhoneVerificationCellFactory
import com.velvomex.flows.phoneverification.ui.mvp.contract.PhoneVerificationContract
import com.velvomex.flows.phoneverification.ui.mvp.flow.PhoneVerificationFlowPresenter
import com.velvomex.internal.models.PhoneNumberVerification2
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PhoneVerificationEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.PhoneOTPResendFailedProperties
import com.velvomex.product.v1.PhoneOTPResendSubmittedProperties
import com.velvomex.product.v1.PhoneOTPResendViewedProperties
import com.velvomex.product.v1.phoneOTPResendFailed
import com.velvomex.product.v1.phoneOtpResendSubmittedEvent
import com.velvomex.product.v1.phoneOtpResendViewedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import java.util.Locale

/**
 * Presenter for [PhoneVerificationContract]
 */
class PhoneVerificationConfirmMethodPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cellFactory: PhoneVerificationCellFactory,
    private val flow: PhoneVerificationFlowPresenter,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val phoneVerificationEventFactory: PhoneVerificationEventFactory,
    private val alertModelFactory: AlertModelFactory,
    private val service: PhoneNumberVerificationLegacyService,
    private val viewUtils: ViewUtils,
    private val userManager: UserManager
) : BasePresenter {

    /**
     * The view delegate is built on this holder, and onStop resets it, so attachView has to set
     * the view again before the presenter uses it.
     */
    private val viewState = DelegateHolder()
    private val viewDelegate = LateInitProperty<PhoneVerificationContract>(viewState)
    internal var view by viewDelegate
    /**
     * Each disposable is passed back into subscribeWithDefaultProgress on the next request and
     * replaced by its result. onDestroy disposes both and sets them to null.
     */
    private var verificationMethodsDisposable: Disposable? = null
    private var verificationClickDisposable: Disposable? = null

    /**
     * These are the cells from the last successful load; reading them before the first load
     * throws, so onStart checks isInitialized first.
     */
    lateinit var cells: List<Any>

    /**
     * A viewed event is sent on every start, including starts that reuse cached cells without a
     * request.
     */
    override fun onStart() {
        trackResendViewed()
        view.onEvent(toolbarBinderFactory.makeFlatBackAppBar())

        if (::cells.isInitialized) {
            view.showItems(cells)
        } else {
            getVerificationMethods()
        }
    }

    override fun onStop() = viewState.reset()

    override fun onDestroy() {
        verificationMethodsDisposable?.dispose()
        verificationMethodsDisposable = null

        verificationClickDisposable?.dispose()
        verificationClickDisposable = null
    }

    fun trackResendTapped() {
        mixpanelLogger.trackAnalyticsEvent(phoneVerificationEventFactory.changePhoneTapped())
    }

    fun trackResendViewed() {
        mixpanelLogger.trackAnalyticsEvent(phoneVerificationEventFactory.confirmMethodViewed())
        segmentLogger.trackEvent(
            Events.phoneOtpResendViewedEvent(PhoneOTPResendViewedProperties.Origin.ONBOARDING)
        )
    }

    /**
     * Mixpanel gets the enum name lowercased with Locale.US, e.g. SMS becomes "sms" whatever the
     * device locale. UNKNOWN maps to null, and the elvis return skips the Segment event, but the
     * Mixpanel event has already been sent by then.
     */
    fun trackResendSubmitted(confirmMethodType: PhoneNumberVerificationMethodType) {
        mixpanelLogger.trackAnalyticsEvent(
            phoneVerificationEventFactory.methodChosen(confirmMethodType.name.lowercase(Locale.US))
        )
        val resendType = when (confirmMethodType) {
            PhoneNumberVerificationMethodType.SMS -> PhoneOTPResendSubmittedProperties.ResendType.TEXT
            PhoneNumberVerificationMethodType.CALL -> PhoneOTPResendSubmittedProperties.ResendType.CALL
            PhoneNumberVerificationMethodType.UNKNOWN -> null
        } ?: return
        segmentLogger.trackEvent(
            Events.phoneOtpResendSubmittedEvent(PhoneOTPResendSubmittedProperties.Origin.ONBOARDING, resendType),
        )
    }

    fun trackResendFailed() {
        segmentLogger.trackEvent(
            Events.phoneOTPResendFailed(PhoneOTPResendFailedProperties.ErrorType.API_ERROR)
        )
    }

    fun attachView(view: PhoneVerificationContract) {
        this.view = view
    }

    /**
     * Tracks the tap first, then hands navigation to the flow presenter.
     */
    internal fun onChangePhoneNumberClick() {
        trackResendTapped()
        flow.showError()
    }

    internal fun getVerificationMethods() {
        // The previous disposable and the view are passed in with the request. The callback casts
        // each result to an Either of errors or methods and routes it through
        // onVerificationMethodsList.
        verificationMethodsDisposable = viewUtils.subscribeWithDefaultProgress(
            verificationMethodsDisposable,
            service.getVerificationMethods(),
            { onVerificationMethodsList(it as Either<List<ErrorDetail>, PhoneNumberChooseVerificationNew>) },
            view
        )
    }

    fun startVerification(methodType: PhoneNumberVerificationMethodType) {
        // The phone number comes from the user profile and is null when there is no profile. Every
        // result goes to onVerificationResult with the same methodType, so an error retry can
        // reuse it.
        verificationClickDisposable = viewUtils.subscribeWithDefaultProgress(
            verificationClickDisposable,
            service.sendNewVerificationCode(methodType, userManager.getProfile()?.phoneNumber),
            { onVerificationResult(it as Either<List<ErrorDetail>, PhoneNumberVerification2>, methodType) },
            view
        )
    }

    fun onVerificationResult(
        response: Either<List<ErrorDetail>, PhoneNumberVerification2>,
        methodType: PhoneNumberVerificationMethodType
    ) = when (response) {
        is Either.Left -> showVerificationClickError(response.value, methodType)
        is Either.Right -> navigateToNextStep(methodType)
    }

    /**
     * A successful send only calls retry on the view.
     */
    fun navigateToNextStep(methodType: PhoneNumberVerificationMethodType) {
        view.retry()
    }

    fun onVerificationMethodsListSuccess(verificationResponse: PhoneNumberChooseVerificationNew) {
        // The listeners are references back into this presenter: a method cell runs
        // onVerificationClick and the change-number cell runs onChangePhoneNumberClick. The list
        // is kept in cells for later starts.
        cells = cellFactory.createVerificationCells(
            chooseVerificationNew = verificationResponse,
            verificationClickListener = ::onVerificationClick,
            changePhoneNumberListener = ::onChangePhoneNumberClick
        )
        view.showItems(cells)
    }

    internal fun onVerificationMethodsList(
        response: Either<List<ErrorDetail>, PhoneNumberChooseVerificationNew>
    ) = when (response) {
        is Either.Left -> onVerificationMethodsListFailure(response.value)
        is Either.Right -> onVerificationMethodsListSuccess(response.value)
    }

    /**
     * The send is started before the submit event is tracked, and tracking does not wait for the
     * send's result.
     */
    internal fun onVerificationClick(method: PhoneNumberVerificationMethodType) {
        startVerification(method)
        trackResendSubmitted(method)
    }

    /**
     * The alert's retry action is getVerificationMethods itself, so a retry reloads the whole
     * method list and replaces the earlier subscription.
     */
    fun onVerificationMethodsListFailure(errors: List<ErrorDetail>) {
        view.showAlert(
            alertModelFactory.errorsAlert(errors, ::getVerificationMethods)
        )
    }

    fun showVerificationClickError(
        errors: List<ErrorDetail>,
        methodType: PhoneNumberVerificationMethodType
    ) {
        // The failure is always tracked as an API error before the alert is shown. The alert's
        // retry sends again with the same method type.
        trackResendFailed()
        view.showAlert(
            alertModelFactory.errorsAlert(errors, { startVerification(methodType) })
        )
    }
}
