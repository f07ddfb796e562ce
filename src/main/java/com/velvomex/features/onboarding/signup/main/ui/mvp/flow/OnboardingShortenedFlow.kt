/*
 * Drives a user through the onboarding signup screens by picking the next unmet step and telling
 * the attached view which screen to show. Most show methods first subscribe to the publisher that
 * screen reports completion on, keeping the Disposable in a field, and then ask the view to
 * display it; the completion callback picks the step after that. routeSignupStep and continueFlow
 * decide the step from account, profile, citizenship, address, SSN and identity checks, and
 * flowType changes which path is taken. Results that end this flow go to the parent as
 * Either.Right(NextStepStatus) through flowCompleteListener.onError. attachView must run before
 * any method that touches view.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.flow

import arrow.core.Either
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.api.onboarding.model.OnboardingLocation
import com.velvomex.appsflyer.PromotionCode
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.datamanager.user.UserManager
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.features.auth.publisher.PromoCodePublisher
import com.velvomex.features.onboarding.shared.integration.service.OnboardingService
import com.velvomex.features.onboarding.shared.model.NextStepStatus
import com.velvomex.features.onboarding.shared.model.OnboardingFlowModel
import com.velvomex.features.onboarding.shared.model.PlanFlowConfig
import com.velvomex.features.onboarding.shared.model.user.UserTestAssignment
import com.velvomex.features.onboarding.shared.publisher.CompletionPublisher as DuplicateSsnCompletePublisher
import com.velvomex.features.onboarding.shared.publisher.StatusPublisher as SsnCompletePublisher
import com.velvomex.features.onboarding.shared.ui.mvvm.model.DuplicateState as OnboardingSocialSecurityCompleteStatus
import com.velvomex.features.onboarding.shared.utils.OnboardingExperimentState
import com.velvomex.features.onboarding.shared.utils.ProfileFieldChecker
import com.velvomex.features.onboarding.shared.utils.RegistrationStatusChecker
import com.velvomex.features.onboarding.signup.address.ui.mvvm.model.AddressStep
import com.velvomex.features.onboarding.signup.address.util.AddressCompletenessChecker
import com.velvomex.features.onboarding.signup.citizenship.model.Decision
import com.velvomex.features.onboarding.signup.citizenship.publisher.CitizenshipPublisher
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationFlowConfig
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationOrigin
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationState
import com.velvomex.features.onboarding.signup.main.factory.OnboardingFlowTypeFactory
import com.velvomex.features.onboarding.signup.main.factory.PhoneVerificationModelFactory
import com.velvomex.features.onboarding.signup.main.model.SignupModelEvent as OnboardingRevolutionWelcomeCompleteStatus
import com.velvomex.features.onboarding.signup.main.publisher.CompletionPublisher
import com.velvomex.features.onboarding.signup.main.publisher.MvvmCompletionPublisher as ConfettiOutroCompletePublisher
import com.velvomex.features.onboarding.signup.main.publisher.ActionCompletionPublisher as FinraCompletePublisher
import com.velvomex.features.onboarding.signup.main.publisher.DismissCompletionPublisher as PromoLandingCompletePublisher
import com.velvomex.features.onboarding.signup.main.publisher.StatusPublisher
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingBasePresenter
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingErrorCallback
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingTrustedFlowView
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.AccountAgreementEvent
import com.velvomex.features.onboarding.signup.main.utils.NotificationPermissionChecker
import com.velvomex.features.onboarding.signup.platformtiers.publisher.ProfilePrimerStatusPublisher
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.OnboardingProfilePrimerContract.CompleteStatus
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.QuestionsNavigationEvent
import com.velvomex.flows.phoneverification.model.PhoneVerificationFlowConfig
import com.velvomex.flows.phoneverification.ui.publisher.CompletionPublisher as PhoneVerificationCompletePublisher
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.model.OnboardingFlowType
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.extensions.executeWithProgress
import kotlinx.coroutines.launch
import io.reactivex.disposables.Disposable

/**
 * Presenter for the shortened onboarding path, which covers the SHORTENED and CONTENT_MOAT flow
 * types; any other flow type sends the user to the welcome screen instead.
 */
class OnboardingShortenedFlow(
    private val onboardingFlowModel: OnboardingFlowModel,
    private val flowTypeFactory: OnboardingFlowTypeFactory,
    private val userManager: UserManager,
    private val onboardingService: OnboardingService,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val basicProfileStepValidator: RegistrationStatusChecker,
    private val addressValidator: AddressCompletenessChecker,
    private val datadogEventFactory: DatadogLogger,
    private val citizenshipFlowCompletedValidator: ProfileFieldChecker,
    private val oauthSignupCompletePublisher: PromoCodePublisher,
    private val promoLandingCompletePublisher: PromoLandingCompletePublisher,
    private val trustedFlowCompletePublisher: CompletionPublisher,
    private val phoneVerificationConfigFactory: PhoneVerificationModelFactory,
    private val phoneVerificationFlowNewCompletePublisher: PhoneVerificationCompletePublisher,
    private val planFlowCompletePublisher: ProfilePrimerStatusPublisher,
    private val finraFlowCompletePublisher: FinraCompletePublisher,
    private val ssnCompletePublisher: SsnCompletePublisher,
    private val flowCompleteListener: OnboardingErrorCallback,
    private val duplicateSsnCompletePublisher: DuplicateSsnCompletePublisher,
    private val pushPermissionCompleteValidator: NotificationPermissionChecker,
    private val onboardingExperiments: OnboardingExperimentState,
    private val citizenshipFlowCompletePublisher: CitizenshipPublisher,
    private val confettiOutroCompletePublisher: ConfettiOutroCompletePublisher,
    private val revolutionWelcomePublisher: StatusPublisher,
    private val userPreferences: UserPreferences,
    private val onboardingLocationManager: OnboardingLocationHolder
) : OnboardingBasePresenter() {
    // Starts false and becomes true only after a non-duplicate SSN completion; it is passed into
    // the identity verification config as its first argument.
    private var firstStatusCheck: Boolean = false

    // Backs the view property, and onStop resets it.
    private val delegateHolder = DelegateHolder()

    // Set through attachView; the view is stored in delegateHolder rather than in a plain field.
    internal var view: OnboardingTrustedFlowView by LateInitProperty(delegateHolder)

    // Each Disposable holds one screen's completion subscription; all of them are disposed and
    // nulled in onDestroy.
    private var revolutionWelcomeDisposable: Disposable? = null
    private var signupDisposable: Disposable? = null
    private var promoLandingDisposable: Disposable? = null
    private var trustedFlowDisposable: Disposable? = null
    private var phoneVerificationDisposable: Disposable? = null
    private var ssnDisposable: Disposable? = null
    private var duplicateSsnDisposable: Disposable? = null
    private var planDisposable: Disposable? = null
    private var finraDisposable: Disposable? = null
    private var locationDisposable: Disposable? = null
    private var citizenshipDisposable: Disposable? = null
    private var confettiDisposable: Disposable? = null

    // Stays UNKNOWN, which is not a shortened type, until onLocationReceived or onFlowTypeSelected
    // assigns a value; isShortenedFlow and the CONTENT_MOAT branches read it.
    private var flowType: OnboardingFlowType = OnboardingFlowType.UNKNOWN

    // Resets only the view holder, so attachView must be called again before the presenter drives
    // the view. Subscriptions are left alone until onDestroy.
    override fun onStop() {
        delegateHolder.reset()
    }

    override fun onStart() {
        // Signup completion is the usual entry into routing: see onSignupComplete.
        signupDisposable = oauthSignupCompletePublisher.subscribe { event -> onSignupComplete(event) }
    }

    override fun onDestroy() {
        // Calls the base class teardown first, then disposes and clears every subscription field;
        // clearing each field to null leaves nothing to dispose twice.
        super.onDestroy()
        revolutionWelcomeDisposable?.dispose()
        revolutionWelcomeDisposable = null

        signupDisposable?.dispose()
        signupDisposable = null

        promoLandingDisposable?.dispose()
        promoLandingDisposable = null

        trustedFlowDisposable?.dispose()
        trustedFlowDisposable = null

        ssnDisposable?.dispose()
        ssnDisposable = null

        duplicateSsnDisposable?.dispose()
        duplicateSsnDisposable = null

        phoneVerificationDisposable?.dispose()
        phoneVerificationDisposable = null

        planDisposable?.dispose()
        planDisposable = null

        finraDisposable?.dispose()
        finraDisposable = null

        locationDisposable?.dispose()
        locationDisposable = null

        citizenshipDisposable?.dispose()
        citizenshipDisposable = null

        confettiDisposable?.dispose()
        confettiDisposable = null
    }

    fun attachView(view: OnboardingTrustedFlowView) {
        this.view = view
    }

    // True only for SHORTENED and CONTENT_MOAT; with the initial UNKNOWN it is false.
    fun isShortenedFlow(): Boolean = flowType in listOf(
        OnboardingFlowType.SHORTENED,
        OnboardingFlowType.CONTENT_MOAT
    )

    // The onboarding location is checked before the promo code: a reg-content-home location ends
    // the flow with StateZero, and a home location ends it with Home; only otherwise is the promo
    // code handled.
    internal fun onSignupComplete(signupStatus: PromotionCode) {
        if (onboardingLocationManager.isRegContentHome()) {
            flowCompleteListener.onError(Either.Right(NextStepStatus.StateZero))
        } else if (onboardingLocationManager.isHome()) {
            flowCompleteListener.onError(Either.Right(NextStepStatus.Home))
        } else {
            onPromoCodeEntered(signupStatus)
        }
    }

    // Success passes its next step straight to the parent; Dismissed does nothing.
    fun onAccountAgreementEvent(agreementEvent: AccountAgreementEvent) {
        when (agreementEvent) {
            is AccountAgreementEvent.Success -> onNextStep(agreementEvent.nextStepStatus)
            AccountAgreementEvent.Dismissed -> Unit
        }
    }

    fun showSsn() {

        // Subscribes before the view shows the SSN step so that the completion event is not
        // missed.
        ssnDisposable = ssnCompletePublisher.subscribe { status ->
            onSsnComplete(status)
        }
        view.showNextStep()
    }

    // Hands the step to the parent as a Right value even though the callback is named onError.
    fun onNextStep(nextStep: NextStepStatus) {
        flowCompleteListener.onError(Either.Right(nextStep))
    }

    internal fun onSsnComplete(status: OnboardingSocialSecurityCompleteStatus) {
        // A duplicate SSN leaves early: it does not set firstStatusCheck and does not log
        // completion.
        if (status is OnboardingSocialSecurityCompleteStatus.DuplicateError) {
            showSsnDuplicate(status.duplicateEmail)
            return
        }
        view.hideKeyboard()
        // Marks that identity verification is now reached after SSN entry, which changes the
        // IdentityVerificationFlowConfig built later.
        firstStatusCheck = true
        // CONTENT_MOAT continues through continueFlow, which moves on to identity verification and
        // then the summary. Other types fetch the experiment assignments, which lead to identity
        // verification or the plan picker.
        if (flowType == OnboardingFlowType.CONTENT_MOAT) {
            continueFlow()
        } else {
            requestOnboardingTest()
        }
        logSsnComplete()
    }

    // The plan result itself is not read; every plan completion leads to terms, and the confetti
    // outro completion after that ends the flow.
    internal fun onPickAPlanFlowComplete(status: CompleteStatus) {
        //Show Confetti Outro
        confettiDisposable = confettiOutroCompletePublisher.subscribeComplete { onConfettiOutroComplete() }
        view.showTerms()
    }

    fun routeFromStep() {
        routeSignupStep()
    }

    fun onPromoCodeEntered(promoCode: PromotionCode) {

        onboardingFlowModel.promoCode = promoCode

        // The code is read back from the model just after it is stored. A blank code skips the
        // promo landing screen.
        if (onboardingFlowModel.promoCode.code.isBlank()) {
            view.hideKeyboard()
            routeAfterPromo()
        } else {
            view.hideKeyboard()
            showPromoLanding()
        }
    }

    internal fun onPromoLandingComplete() {
        // Clears the stored promo code so the landing step is not repeated, then continues as if
        // no code had been entered.
        onboardingFlowModel.promoCode = PromotionCode("")
        routeAfterPromo()
    }


    fun routeAfterPromo() {
        // A pending notification prompt sends the user to the summary screen before any other
        // signup step.
        if (pushPermissionCompleteValidator.needsNotificationPrompt()) {
            showSummaryScreen()
        } else {
            routeSignupStep()
        }
    }

    internal fun onFinraQuestionsComplete() {
        showWelcomeScreen()
    }

    fun onConfettiOutroComplete() {
        // finish parent flow
        flowCompleteListener.onError(Either.Right(NextStepStatus.StateZero))
    }

    fun onQuestionsResult(questionResult: QuestionsNavigationEvent) {
        when (questionResult) {
            // Continue finishes the whole flow, Exit goes on to trusted contact or FINRA, and Back
            // leaves the current screen in place.
            QuestionsNavigationEvent.ContinueEvent -> flowCompleteListener.onError(
                Either.Right(NextStepStatus.Finish)
            )
            QuestionsNavigationEvent.ExitEvent -> routeAfterBasicProfile()
            QuestionsNavigationEvent.BackEvent -> Unit
        }
    }

    fun handleSummary() {
        // When the investment questions are already answered, this takes the same route as an Exit
        // result; otherwise the view shows its footer.
        if (userPreferences.investmentQuestionsCompleted) {
            // skip Disclosures beacause they are completed
            onQuestionsResult(QuestionsNavigationEvent.ExitEvent)
        } else {
            view.showFooter()
        }
    }

    internal fun onTrustedFlowComplete() {
        showFinra()
    }

    internal fun onPhoneVerificationComplete() {
        routeSignupStep()
        logPhoneVerificationComplete()
    }

    fun onIdentityVerificationResult(result: IdentityVerificationState) {
        // WaitingRoom ends the flow with StateZero. Only the Success instance moves on, and any
        // other state is ignored.
        if (result is IdentityVerificationState.WaitingRoom) {
            // finish parent flow
            flowCompleteListener.onError(Either.Right(NextStepStatus.StateZero))
        } else if (result == IdentityVerificationState.Success.INSTANCE) {
            // Persisting this flag makes routeToPlanPicker and continueFlow skip identity
            // verification from now on.
            userPreferences.onboardingIdentityVerified = true
            // On initial registration only the seven-day trial test is fetched before the plan
            // picker; otherwise the user goes to the trusted contact flow.
            if (onboardingLocationManager.isInitialRegistration()) {
                requestSevenDayTrialTest()
            } else {
                showTrustedFlow()
            }
        }
    }

    internal fun onDuplicateSsnComplete() {
        flowCompleteListener.onError(Either.Right(NextStepStatus.Logout))
    }

    internal fun onRevolutionWelcomeComplete(completeStatus: OnboardingRevolutionWelcomeCompleteStatus) {
        // Confirm goes to email account creation; Cancel sends the parent to Login.
        when (completeStatus) {
            is OnboardingRevolutionWelcomeCompleteStatus.ConfirmEvent -> onWelcomeSignup()
            is OnboardingRevolutionWelcomeCompleteStatus.CancelEvent -> {
                flowCompleteListener.onError(Either.Right(NextStepStatus.Login))
            }
        }
    }

    // FINRA completion leads to the welcome screen, after the trusted contact flow or directly
    // from routeAfterBasicProfile.
    fun showFinra() {
        finraDisposable = finraFlowCompletePublisher.subscribeComplete { onFinraQuestionsComplete() }
        view.showHeader()
    }

    fun showTrustedFlow() {
        trustedFlowDisposable = trustedFlowCompletePublisher.subscribeComplete { onTrustedFlowComplete() }
        view.showTrustedFlow(false)
    }

    // Differs from showPhoneVerificationEnterCode only in the factory method that builds the
    // config. Both reuse phoneVerificationDisposable, and both completions route through
    // routeSignupStep again.
    fun showPhoneVerification() {
        val testModel = phoneVerificationConfigFactory.parseTestPhoneNumber()
        phoneVerificationDisposable = phoneVerificationFlowNewCompletePublisher.subscribeToCompletion {
            onPhoneVerificationComplete()
        }
        showPhoneVerificationFlow(phoneVerificationConfigFactory.createRegistrationVerificationModel(testModel!!))
    }

    fun showPhoneVerificationEnterCode() {
        val testModel = phoneVerificationConfigFactory.parseTestPhoneNumber()
        phoneVerificationDisposable = phoneVerificationFlowNewCompletePublisher.subscribeToCompletion {
            onPhoneVerificationComplete()
        }
        showPhoneVerificationFlow(phoneVerificationConfigFactory.createRegistrationVerificationModelWithFlag(testModel!!))
    }

    fun showPromoLanding() {
        // The landing screen's completion clears the promo code in onPromoLandingComplete.
        promoLandingDisposable = promoLandingCompletePublisher.subscribeComplete { onPromoLandingComplete() }
        view.trackAttribution(onboardingFlowModel.promoCode)
    }

    fun showRevolutionWelcome() {
        // The welcome screen is shown for non-shortened flow types and for shortened flows when
        // the user is not authenticated.
        revolutionWelcomeDisposable = revolutionWelcomePublisher.subscribeStatus { completeStatus ->
            onRevolutionWelcomeComplete(completeStatus)
        }
        view.showProgress()
    }

    fun showSsnDuplicate(email: String?) {
        // The duplicate SSN screen's completion logs the user out through the parent.
        duplicateSsnDisposable = duplicateSsnCompletePublisher.subscribe { onDuplicateSsnComplete() }
        view.showEmail(email)
    }

    fun showWelcomeScreen() {
        view.showWelcome()
    }

    fun showSummaryScreen() {
        view.showSummary()
    }

    fun onTestAssignments(
        tiersRedesignResponse: Either<Any, UserTestAssignment>,
        sevenDayTrailResponse: Either<Any, UserTestAssignment>
    ) {
        // A failed tiers response gives a null variant, which is still passed to setVariant;
        // showPickAPlan later reads isVariantSelected.
        val variant = tiersRedesignResponse.orNull()?.let { assignment -> assignment.assignmentName }

        onboardingExperiments.setVariant(variant)

        val sevenDayTrial = sevenDayTrailResponse.orNull()?.assignmentName

        // The nullable String equals gives true only when the name is exactly "variant"; a Left
        // response gives null, so the result is false.
        routeToPlanPicker(sevenDayTrial.equals("variant"))
    }

    fun onSevenDayTrialAssignment(sevenDayTrialResponse: Either<Any, UserTestAssignment>) {
        // Same rule as in onTestAssignments: only an assignment name of "variant" turns on the
        // seven-day trial.
        val assignment =
            sevenDayTrialResponse.orNull()?.assignmentName.equals("variant")
        showPickAPlan(assignment)
    }

    fun showCitizenship() {
        citizenshipDisposable = citizenshipFlowCompletePublisher.subscribe { onCitizenshipFlowComplete() }
        // The citizenship screen is always opened with Decision.Decline.
        view.showCitizenship(Decision.Decline)
    }


    fun showEmailCreate() {
        // Email creation and onWelcomeSignup both subscribe to the same signup publisher as
        // onStart, so a completed signup goes back through onSignupComplete.
        signupDisposable = oauthSignupCompletePublisher.subscribe { onSignupComplete(it) }
        view.showRetry()
    }

    fun onWelcomeSignup() {
        signupDisposable = oauthSignupCompletePublisher.subscribe { onSignupComplete(it) }
        view.showRetry()
    }

    internal fun onCitizenshipFlowComplete() {
        // A complete address resumes the general routing, which then reaches SSN or the test
        // requests; an incomplete address shows the spinner screen instead.
        if (addressValidator.isAddressComplete()) {
            routeFromStep()
        } else {
            showSpinnerScreen()
        }
        logCitizenshipComplete()
    }

    fun onAddressResult(addressResult: AddressStep) {
        // Next is ignored here, so forward navigation from the address step is left to that step;
        // Back re-runs routeSignupStep.
        when (addressResult) {
            is AddressStep.Next -> Unit // no-op
            is AddressStep.Back -> routeFromStep()
        }
    }

    fun showSpinnerScreen() {
        view.showSpinner()
    }

    fun showPhoneVerificationFlow(config: PhoneVerificationFlowConfig) {
        view.showPhoneVerification(config)
    }

    fun routeToPlanPicker(sevenDayTrial: Boolean) {

        // Identity verification always comes before the plan picker; the sevenDayTrial value is
        // not used on that branch.
        if (!userPreferences.onboardingIdentityVerified) {
            showIdentityVerification()
        } else {
            showPickAPlan(sevenDayTrial)
        }
    }

    fun showIdentityVerification() {
        // The config arguments are firstStatusCheck, whether the flow is CONTENT_MOAT, and the
        // Onboarding origin.
        view.showIdentityVerification(
            IdentityVerificationFlowConfig(
                firstStatusCheck,
                flowType == OnboardingFlowType.CONTENT_MOAT,
                IdentityVerificationOrigin.Onboarding
            )
        )
    }

    // The plan completion status is passed on but not read by onPickAPlanFlowComplete.
    fun showPickAPlan(sevenDayTrial: Boolean) {
        planDisposable = planFlowCompletePublisher.subscribeStatus { status ->
            onPickAPlanFlowComplete(status)
        }
        view.showPlanConfig(PlanFlowConfig(sevenDayTrial, onboardingExperiments.isVariantSelected()))
    }

    fun routeSignupStep() {

        // Checks run in order and the first unmet one wins. For example, an authenticated user
        // with no notification prompt pending, a stored profile field and the investor flag, but
        // no citizenship, gets showCitizenship even if address and SSN are also missing.
        when {
            !userManager.isAuthenticated -> {
                showEmailCreate()
            }
            pushPermissionCompleteValidator.needsNotificationPrompt() -> showSummaryScreen()
            !basicProfileStepValidator.hasStoredProfileField() -> showPhoneVerification()
            !basicProfileStepValidator.hasInvestorFlag() -> showPhoneVerificationEnterCode()
            !citizenshipFlowCompletedValidator.hasCitizenship() -> {
                showCitizenship()
            }
            !addressValidator.isAddressComplete() -> {
                showSpinnerScreen()
            }
            !citizenshipFlowCompletedValidator.hasSecondaryId() -> {
                showSsn()
            }
            else -> {
                // All earlier steps are satisfied, so the experiment assignments decide the route
                // to identity verification or plan picking.
                startTestRequests()
            }
        }
    }

    fun continueFlow() {
        // Used for CONTENT_MOAT: SSN first, then identity verification, then the summary. It skips
        // the account, phone, citizenship and address checks that routeSignupStep makes.
        when {
            !citizenshipFlowCompletedValidator.hasSecondaryId() -> {
                showSsn()
            }

            !userPreferences.onboardingIdentityVerified -> {
                showIdentityVerification()
            }
            else -> handleSummary()
        }
    }

    fun logPhoneVerificationComplete() {
        datadogEventFactory.logAction("phone_verification_complete", mapOf())
    }

    fun logSsnComplete() {
        datadogEventFactory.logAction("ssn_complete", mapOf())
    }

    fun logCitizenshipComplete() {
        datadogEventFactory.logAction("citizenship_status_complete", mapOf())
    }

    fun startTestRequests() {
        requestOnboardingTest()
    }

    fun requestOnboardingTest() {
        // Runs in the presenter's coroutine scope with the view's progress indicator. The two test
        // entries are requested one after the other, and both results go to onTestAssignments
        // together.
        scope.launch {
            view.executeWithProgress {
                // UserTestAssignment is built with a null first argument and the test name; the
                // response is an Either that onTestAssignments reads with orNull.
                val res1 = onboardingService.createOrGetTestEntry(UserTestAssignment(null, "is-tier-selection-redesign-enabled"))
                val res2 = onboardingService.createOrGetTestEntry(UserTestAssignment(null, "is-seven-day-trial-enabled"))
                onTestAssignments(res1, res2)
            }
        }
    }

    fun requestSevenDayTrialTest() {

        // Only the seven-day trial test is requested here, because the caller already knows that
        // identity is verified and goes straight to the plan picker.
        scope.launch {
            view.executeWithProgress {
                val res1 = onboardingService.createOrGetTestEntry(UserTestAssignment(null, "is-seven-day-trial-enabled"))
                onSevenDayTrialAssignment(res1)
            }
        }
    }

    internal fun requestLocation() {
        // The previous locationDisposable is passed in together with the request; the result is
        // cast to the Either expected by onRequestLocationResponse.
        locationDisposable = viewUtils.subscribeWithDefaultProgress(
            locationDisposable,
            onboardingService.getOnboardingLocation(),
            onComplete = { response -> onRequestLocationResponse(response as Either<List<ErrorDetail>, OnboardingLocation>) },
            view = view

        )
        logInvalidFlowType()
    }

    internal fun onRequestLocationResponse(response: Either<List<ErrorDetail>, OnboardingLocation>) {
        // Left errors go to onLocationUpdateError, and a Right location goes to
        // onLocationReceived.
        response.fold(::onLocationUpdateError, ::onLocationReceived)
    }

    fun onLocationUpdateError(errors: List<ErrorDetail>) {
        // Only the first error's message is logged; the alert receives the whole list.
        datadogEventFactory.logMessage(datadogEventFactory.buildErrorMessage("onboarding location update failed- ", errors.first().message))
        // The alert's retry action runs requestLocation again, which repeats the request and its
        // callbacks.
        val alertModel = alertModelFactory.errorsRetryAlert(errors, {
            requestLocation()
        })
        view.showAlert(alertModel)
    }

    fun onLocationReceived(location: OnboardingLocation) {

        // The received location is not read; the flow type comes from flowTypeFactory.
        flowType = flowTypeFactory.determineFlowType()
        if (!isShortenedFlow()) {
            view.hideKeyboard()
            showRevolutionWelcome()
        } else {
            // Passes the just-computed type on, which assigns it again and routes by
            // authentication and type.
            onFlowTypeSelected(flowType)

            logLaunchInfoRestored()
        }
    }

    fun logInvalidFlowType() {
        datadogEventFactory.logMessage("invalid onboarding flow type")
    }

    fun logLaunchInfoRestored() {
        datadogEventFactory.logAction("launch_info_restored", mapOf())
    }

    fun onFlowTypeSelected(flowType: OnboardingFlowType) {
        this.flowType = flowType
        // A non-shortened type re-requests the location, and onLocationReceived then shows the
        // welcome screen if the factory still gives a non-shortened type.
        if (!isShortenedFlow()) {
            requestLocation()
        } else if (!userManager.isAuthenticated) {
            showRevolutionWelcome()
        } else if (flowType == OnboardingFlowType.CONTENT_MOAT) {
            continueFlow()
        } else {
            routeSignupStep()
        }
    }

    fun routeAfterBasicProfile() {
        // Users who have not opted out of a trusted contact see that flow, whose completion leads
        // to FINRA; users who opted out go straight to FINRA.
        if (!basicProfileStepValidator.hasTrustedContactOptOut()) {
            showTrustedFlow()
        } else {
            showFinra()
        }
    }
}
