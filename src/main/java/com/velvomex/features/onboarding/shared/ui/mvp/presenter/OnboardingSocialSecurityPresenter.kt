/*
 * Runs the SSN entry step of onboarding: the view reports text edits and taps, and the presenter
 * checks the stored text with ssnPredicate, submits it through onboardingService, then requests a
 * KYC test assignment before handing control to completeListener. ssnText is the state shared
 * between input and submission. Two disposables track the submit request and the test-assignment
 * request and are cancelled in onStop. The view is set through attachView and read by onStart and
 * every callback. Mixpanel, Segment and Braze events are logged at each stage, so moving a
 * tracking call changes the analytics.
 */
package com.velvomex.features.onboarding.shared.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.base.util.predicate.SsnPredicate
import com.velvomex.datamanager.global.LocationManager2
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.shared.analytics.mixpanel.SsnEventFactory
import com.velvomex.features.onboarding.shared.factory.ClickListenerFactory
import com.velvomex.features.onboarding.shared.factory.InputPatternFactory
import com.velvomex.features.onboarding.shared.factory.OnboardingBottomSheetFactory
import com.velvomex.features.onboarding.shared.integration.service.OnboardingService
import com.velvomex.features.onboarding.shared.model.user.OnboardingIdentifierResponse
import com.velvomex.features.onboarding.shared.model.user.UserTestAssignment
import com.velvomex.features.onboarding.shared.ui.mvp.contract.CompleteListener
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingSocialSecurityContract
import com.velvomex.features.onboarding.shared.utils.OnboardingExperiments
import com.velvomex.features.onboarding.shared.utils.ProfileEventLogger
import com.velvomex.braze.BrazeLogger
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.product.events.ProductEvent
import com.velvomex.product.v1.SSNEntryViewedProperties
import com.velvomex.product.v1.SSNFailedProperties
import com.velvomex.product.v1.SSNSubmittedProperties
import com.velvomex.product.v1.ssnEntryViewedEvent
import com.velvomex.product.v1.ssnFailedEvent
import com.velvomex.product.v1.ssnSubmittedEvent
import com.velvomex.repo.shared.error.RepoError
import com.velvomex.router.util.Urls
import com.velvomex.segment.SegmentDataController as SegmentLogger
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import io.reactivex.disposables.Disposable

/**
 * MVP presenter for [OnboardingSocialSecurityContract.View].
 */
class OnboardingSocialSecurityPresenter(
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val ssnPredicate: SsnPredicate,
    private val completeListener: CompleteListener,
    private val clickListenerFactory: ClickListenerFactory,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val inputPatternFactory: InputPatternFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentLogger,
    private val profileEventLogger: ProfileEventLogger,
    private val brazeLogger: BrazeLogger,
    private val onboardingBottomSheetFactory: OnboardingBottomSheetFactory,
    private val userManager: UserManager,
    private val urls: Urls,
    private val onboardingService: OnboardingService,
    private val onboardingExperiments: OnboardingExperiments,
    private val ssnEventFactory: SsnEventFactory,
    private val onboardingLocationManager: LocationManager2
) : MvpPresenter {

    /**
     * Owns the lifetime of the view reference given to ViewDelegate below, and is cleared in
     * onDestroy.
     */
    private val viewLifecycle = DisposableManager()
    internal var view: OnboardingSocialSecurityContract.View by ViewDelegate(viewLifecycle)
    /**
     * Each request disposable is passed back into executeWithProgressDelay on the next call of the
     * same kind and disposed in onStop.
     */
    private var identifierDisposable: Disposable? = null
    private var kycTestDisposable: Disposable? = null

    /**
     * Holds the latest text from the view and starts empty; it is validated only when the action
     * button is tapped, not on each edit.
     */
    private var ssnText = ""

    override fun onDestroy() {
        viewLifecycle.clear()
    }

    /**
     * trackViewed runs first, so the viewed events are logged on every start. The action button
     * and the click listener both route to onActionButtonClick, so either one submits.
     */
    override fun onStart() {
        trackViewed()
        view.setToolbar(toolbarBinderFactory.createBinder())
        view.setActionButton(BanjoStrings.actionButtonLabel) { onActionButtonClick() }
        view.setOnBackPressed(::onBackPressed)
        view.setClickListener(
            clickListenerFactory.createClickListener(::onActionButtonClick)
        )
        view.setInputPattern(inputPatternFactory.createSsnPattern())
    }

    /**
     * Disposes any in-flight submit or test-assignment work so that its response is not handled
     * after stop. Nulling the fields means the next request receives null as its previous
     * disposable.
     */
    override fun onStop() {
        identifierDisposable?.dispose()
        identifierDisposable = null

        kycTestDisposable?.dispose()
        kycTestDisposable = null
    }

    fun attachView(view: OnboardingSocialSecurityContract.View) {
        this.view = view
    }

    /**
     * Only switching on logs the field-tapped event, and switching off logs nothing.
     */
    fun onToggleChanged(isOn: Boolean) {
        if (isOn) trackEditStarted()
    }

    /**
     * Stores the text without validating it and lets the view recompute the state of the next
     * button.
     */
    fun onSsnTextChanged(ssnText: String) {
        this.ssnText = ssnText
        view.refreshNextButton()
    }

    /**
     * Returns "N" when location is disabled and "Y" otherwise. The value is attached to the
     * submit-attempt and success Mixpanel events.
     */
    fun getLocationFlag(): String{
        return if (onboardingLocationManager.isLocationDisabled()) {
            "N"
        } else {
            "Y"
        }
    }
    /**
     * The Segment submitted event is logged before validation, so invalid input counts as a
     * submission too. Invalid input logs a Mixpanel error and a Segment validation error, then
     * returns before any loading or network call.
     */
    internal fun onActionButtonClick() {
        trackSubmitted()

        if (!ssnPredicate.isValid(ssnText)) {
            view.showInvalidSsn()

            trackDeclined()

            trackValidationError()

            return
        }

        view.showLoading()
        postIdentifier()
    }

    internal fun onBackPressed(): Boolean {
        view.handleBackPress()
        return true
    }

    /**
     * Logs the attempt, then submits the stored ssnText and routes the result to
     * onIdentifierResponse.
     */
    fun postIdentifier() {
        trackSsnSubmitAttempt()
        identifierDisposable = viewUtils.executeWithProgressDelay(
            identifierDisposable,
            onboardingService.submitIdentifier(ssnText),
            ::onIdentifierResponse,
            view
        )
    }

    /**
     * Right carries the identifier response and Left carries the list of repository errors.
     */
    internal fun onIdentifierResponse(response: Either<List<RepoError>, OnboardingIdentifierResponse>) {
        when (response) {
            is Either.Right -> onIdentifierSuccess(response.value)
            is Either.Left -> onIdentifierErrors(response.value)
        }
    }

    /**
     * Logs the success event, the profile update and the Braze event first, then chains into the
     * KYC test request.
     */
    fun onIdentifierSuccess(identifier: OnboardingIdentifierResponse) {
        trackSsnValidated()
        profileEventLogger.logProfileUpdate(userManager.getCurrentUser())
        brazeLogger.logEvent("submitted_ssn")
        createOnboardingKycTestEntry()
    }

    fun onIdentifierErrors(errors: List<RepoError>) {
        handleErrors(errors)
    }

    /**
     * Requests a test assignment for ONBOARDING_KYC_CHECK_TEST_NAME with a null first field and
     * routes the result to onKycTestEntryResponse.
     */
    fun createOnboardingKycTestEntry() {
        kycTestDisposable = viewUtils.executeWithProgressDelay(
            kycTestDisposable,
            onboardingService.assignUserTest(
                UserTestAssignment(
                    null,
                    ONBOARDING_KYC_CHECK_TEST_NAME
                )
            ),
            ::onKycTestEntryResponse,
            view
        )
    }

    internal fun onKycTestEntryResponse(response: Either<List<RepoError>, UserTestAssignment>) {
        when (response) {
            is Either.Right -> onKycTestEntrySuccess(response.value)
            is Either.Left -> onKycTestEntryErrors(response.value)
        }
    }

    /**
     * Logs the variant name returned by the service and finishes onboarding on the normal path.
     */
    fun onKycTestEntrySuccess(testAssignment: UserTestAssignment) {
        onboardingExperiments.logVariant(testAssignment.assignmentName)
        completeListener.complete(false)
    }

    /**
     * A failed assignment still finishes onboarding on the normal path, logging CONTROL as the
     * variant, so test-assignment errors never block the user.
     */
    fun onKycTestEntryErrors(errors: List<RepoError>) {
        onboardingExperiments.logVariant(CONTROL)
        completeListener.complete(false)
    }

    /**
     * The API error event is always logged. If any error carries ERROR_SSN_REJECTED, the fallback
     * flow runs with no alert: for codes [500, 17003], for example, the fallback wins. Otherwise
     * the decline event is logged and an alert shows every error.
     */
    fun handleErrors(errors: List<RepoError>) {
        trackApiError()
        if (errors.any { it.errorCode == ERROR_SSN_REJECTED }) {
            enableFallback()
        } else {
            trackDeclined()
            showErrorAlert(errors)
        }
    }

    /**
     * Logs a Braze event, a Mixpanel event and a Segment event, the last with the ONBOARDING
     * origin.
     */
    fun trackViewed() {

        @Suppress("DEPRECATION")
        brazeLogger.logEvent("ssn_viewed")
        mixpanelLogger.track(ssnEventFactory.socialSecurityViewedEvent())
        segmentLogger.track(event = ProductEvent.ssnEntryViewedEvent(SSNEntryViewedProperties.Origin.ONBOARDING))
    }

    fun trackApiError() {
        segmentLogger.track(event = ProductEvent.ssnFailedEvent(SSNFailedProperties.ErrorType.API_ERROR))
    }

    fun trackSubmitted() {
        segmentLogger.track(event = ProductEvent.ssnSubmittedEvent(SSNSubmittedProperties.Origin.ONBOARDING))
    }

    fun trackDeclined() {
        mixpanelLogger.track(ssnEventFactory.ssnErrorEvent())
    }

    fun trackEditStarted() {
        mixpanelLogger.track(ssnEventFactory.ssnFieldTappedEvent())
    }

    fun trackSsnSubmitAttempt() {
        mixpanelLogger.track(ssnEventFactory.socialSecuritySubmittedEvent(getLocationFlag()))
    }

    fun trackSsnValidated() {
        mixpanelLogger.track(ssnEventFactory.socialSecurityUpdateSuccessEvent(getLocationFlag()))
    }

    fun trackValidationError() {
        segmentLogger.track(event = ProductEvent.ssnFailedEvent(SSNFailedProperties.ErrorType.VALIDATION_ERROR))
    }

    /**
     * Passing true marks completion through the fallback flow, while both KYC outcomes pass false.
     */
    fun enableFallback() {
        completeListener.complete(true)
    }

    /**
     * The whole error list goes to the alert factory with a null second argument, and the alert
     * offers only an OK action.
     */
    fun showErrorAlert(errors: List<RepoError>) {
        view.showAlert(
            alertModelFactory.makeErrorWithOk(errors, null)
        )
    }

    companion object {
        // Error code that sends the user to the fallback flow
        const val ERROR_SSN_REJECTED = 17003

        // Variant logged when the KYC test assignment fails
        const val CONTROL = "control"

        // Test experiment for onboarding kyc check
        const val ONBOARDING_KYC_CHECK_TEST_NAME = "is-onboarding-kyc-check-enabled"
    }
}
