/*
 * Drives the citizenship part of onboarding, from step to step, and ends it by posting the
 * collected answers. showCitizenshipStep loads the next step from the flavor selector's observable
 * while a progress view shows. displayStep then shows that step's fragment, or calls continueFlow
 * once the review step is reached. For the Accept, Defer and Decline flavors, continueFlow posts
 * invest eligibility and then the user's name before notifying the refresh listener; other flavors
 * notify it at once. All screens share the data in flowStateModel, and both citizenshipFlavor and
 * the view must be set before initialize runs.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flow

import arrow.core.Either
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.shared.integration.service.OnboardingService
import com.velvomex.features.onboarding.shared.model.user.InvestEligibilityUser
import com.velvomex.features.onboarding.shared.model.user.Name
import com.velvomex.features.onboarding.shared.model.user.OnboardingInvestEligibilityResponse
import com.velvomex.features.onboarding.shared.model.user.OnboardingNameResponse
import com.velvomex.features.onboarding.shared.utils.AppsFlyerEventTracker
import com.velvomex.features.onboarding.signup.citizenship.factory.CitizenshipFragmentFactory
import com.velvomex.features.onboarding.signup.citizenship.factory.InvestEligibilityUserFactory
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipFormState
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStep
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStepModel
import com.velvomex.features.onboarding.signup.citizenship.model.Decision
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipPresenter
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipNavigationView
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipRefreshListener
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipScreenState
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.publisher.PersonalInfoPublisher
import com.velvomex.features.onboarding.signup.citizenship.util.CitizenshipFlavorSelector
import com.velvomex.internal.models.PermanentResidentStatus
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.extensions.executeWithProgressView
import com.velvomex.utils.DateUtils2
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

/**
 * OnboardingCitizenshipFlow basically handles the flow related to citizenship flow screens
 * and submits invest eligibility responses at the end of flow if needed.
 */

class OnboardingCitizenshipFlow(
    private val citizenshipRepository: CitizenshipFlavorSelector,
    private val citizenshipFragmentFactory: CitizenshipFragmentFactory,
    private val viewUtils: ViewUtils,
    private val dateUtils: DateUtils2,
    private val flowCompleteListener: CitizenshipRefreshListener,
    private val flowStateModel: CitizenshipFormState,
    private val profileEventLogger: AppsFlyerEventTracker,
    private val manifestManager: ManifestManager,
    private val alertModelFactory: AlertModelFactory,
    private val userManager: UserManager,
    private val onboardingService: OnboardingService,
    private val investEligibilityFactory: InvestEligibilityUserFactory,
    private val onboardingCombinedInfoCitizenshipCompletePublisher: PersonalInfoPublisher
) : CitizenshipPresenter() {

    /**
     * Holder that backs the view property below; onStop calls reset on it, so attachView should
     * run again before the next call that touches the view.
     */
    private val viewStateStore = DelegateHolder()
    internal var view: CitizenshipNavigationView by LateInitProperty(viewStateStore)
    /**
     * Read by initialize and continueFlow; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var citizenshipFlavor: Decision

    /**
     * Each subscription is kept so the same field can be handed back to subscribeWithProgress on a
     * repeat request and disposed in onDestroy.
     */
    private var citizenshipStepDisposable: Disposable? = null
    private var investEligibilityDisposable: Disposable? = null
    private var combinedInfoDisposable: Disposable? = null

    override fun onStart() {
        // When the publisher signals completion, the flow loads its next step.
        combinedInfoDisposable = onboardingCombinedInfoCitizenshipCompletePublisher.subscribeCompletion(this::onCombinedInfoCitizenshipComplete)
    }

    override fun onStop() {
        viewStateStore.reset()
    }

    override fun onDestroy() {
        // All three subscriptions are disposed and cleared, so a late result cannot call back into
        // a destroyed view.
        super.onDestroy()
        combinedInfoDisposable?.dispose()
        combinedInfoDisposable = null
        citizenshipStepDisposable?.dispose()
        citizenshipStepDisposable = null
        investEligibilityDisposable?.dispose()
        investEligibilityDisposable = null
    }

    fun attachView(view: CitizenshipNavigationView) {

        this.view = view
    }

    fun showStepFragment(nextStep: CitizenshipStepModel) {
        // Stores the step about to be shown, so the shared form state knows the current screen
        // before the fragment is created.
        flowStateModel.secondaryStep = nextStep.nextStep
        val fragment = citizenshipFragmentFactory.createFragmentForStep(nextStep)
        // The fragment tag is the step's simple class name; an anonymous class has no simple name,
        // so the tag falls back to an empty string.
        view.showFragment(fragment, nextStep.nextStep::class.simpleName.orEmpty(), nextStep.addToBackStack)
    }

    internal fun displayStep(step: CitizenshipStepModel) {
        // The review step has no fragment of its own; reaching it means the screens are done and
        // submission starts.
        if (step.nextStep is CitizenshipStep.ReviewStep)
            continueFlow()
        else
            showStepFragment(step)
    }

    internal fun onCombinedInfoCitizenshipComplete() {
        showCitizenshipStep()
    }

    fun continueFlow() {

        // With the three listed flavors, the user is refreshed only after both the eligibility and
        // the name posts succeed. Any other flavor skips both posts.
        when (citizenshipFlavor) {
            Decision.Accept,
            Decision.Defer,
            Decision.Decline -> submitInvestEligibility()

            else -> flowCompleteListener.onRefresh()
        }
    }

    internal fun onInvestEligibilityUpdateResponse(response: Either<List<ErrorDetail>, OnboardingInvestEligibilityResponse>) {
        // Right holds the server response and moves on to the name post. Left holds a list of
        // error details, shown in a confirm alert, and the flow stops there.
        when (response) {
            is Either.Right -> {
                onInvestEligibilitySuccess(response.value)
            }
            is Either.Left -> {
                showInvestEligibilityErrors(response.value)
            }
        }
    }

    fun showInvestEligibilityErrors(errors: List<ErrorDetail>) {
        val model = alertModelFactory.errorsConfirmAlert(errors)
        view.showAlert(model)
    }

    fun onInvestEligibilitySuccess(investEligibilityResponse: OnboardingInvestEligibilityResponse) {
        // The response body goes unused, and the only action is posting the name. The double-bang
        // throws if the name was never filled in the form state.
        postUserName(flowStateModel.name!!)
    }

    fun onNameUpdateResponse(response: Either<List<ErrorDetail>, OnboardingNameResponse>) {
        when (response) {
            is Either.Right -> {
                onNameSuccess(response.value)
            }
            is Either.Left -> {
                showNameErrors(response.value)
            }
        }
    }

    fun showNameErrors(errors: List<ErrorDetail>) {
        val model = alertModelFactory.errorsConfirmAlert(errors)
        view.showAlert(model)
    }

    fun onNameSuccess(response: OnboardingNameResponse) {
        // requireProfile is expected to return a profile here, since the user reached the end of
        // the citizenship questions.
        profileEventLogger.trackIdentityQuestionsCompleted(userManager.requireProfile())
        flowCompleteListener.onRefresh()
    }

    fun retry() {
        // Retrying reloads the current step from the flavor observable instead of resending the
        // last request.
        showCitizenshipStep()
    }

    fun submitInvestEligibility() {
        val visaIssuingCountryName = flowStateModel.visaCountry
        val visaIssuingCountryCode = manifestManager.getCountryCode(visaIssuingCountryName)

        val visaCountry = flowStateModel.visaNumber
        val countryCode = manifestManager.getCountryCode(visaCountry)

        val visaType = flowStateModel.visaType

        // If the visa type is null or empty, or the country-code lookup returns null or empty, the
        // form state is cleared and the flow reloads its step instead of posting.
        if (visaType.isNullOrEmpty() || countryCode.isNullOrEmpty()) {

            flowStateModel.reset()

            showCitizenshipStep()
        } else {

            val mDate = flowStateModel.expirationText
            val formattedDate = flowStateModel.expirationDate

            val visa = investEligibilityFactory.createVisa(mDate, formattedDate)

            // Non-null here, because the check above rejects null or empty values before this
            // branch.
            val date = flowStateModel.visaType!!

            val orderId = dateUtils.parseDate(date, "MMdduuuu")

            // Only the YES status counts as permanent resident; every other status, and null,
            // gives false.
            val isPermanentResident = flowStateModel.residentStatus == PermanentResidentStatus.YES

            val investEligibilityUser = investEligibilityFactory.createInvestEligibilityUser(
                orderId,
                countryCode!!,
                visaIssuingCountryCode,
                isPermanentResident,
                visa)

            postInvestEligibility(investEligibilityUser)
        }
    }

    fun postInvestEligibility(investEligibilityUser: InvestEligibilityUser) {

        val investEligibilityObservable = onboardingService.postInvestEligibility(investEligibilityUser)
        // The old disposable is passed in so the helper can handle the earlier subscription, and
        // the result arrives in onInvestEligibilityUpdateResponse.
        investEligibilityDisposable = viewUtils.subscribeWithProgress(
            investEligibilityDisposable,
            investEligibilityObservable,
            this::onInvestEligibilityUpdateResponse,
            view
        )
    }

    fun postUserName(name: Name) {
        // Runs in the presenter's coroutine scope, with the suspend post wrapped in the view's
        // progress display; the result goes to onNameUpdateResponse.
        scope.launch {
            view.executeWithProgressView {
                onNameUpdateResponse(onboardingService.postNameSuspend(name))
            }
        }
    }

    fun showCitizenshipStep() {
        // Every call reuses the same disposable field, so a retry or repeated completion goes
        // through the previous subscription rather than adding a new field.
        citizenshipStepDisposable = viewUtils.subscribeWithProgress(
            citizenshipStepDisposable,
            citizenshipRepository.getFlavorObservable(),
            this::displayStep,
            view
        )
    }

    fun initialize() {
        // The flavor is passed to the selector first, because the observable subscribed below
        // takes its steps from the selected flavor.
        citizenshipRepository.selectFlavor(citizenshipFlavor)
        val profile = userManager.requireProfile()

        // The literal sits on the left, so a null citizenship country simply fails the test. For a
        // US citizen, the screen state is set to Ready before the first step loads.
        if ("USA" == profile.citizenshipCountry) {
            flowStateModel.contractView = CitizenshipScreenState.Ready
        }

        showCitizenshipStep()
    }
}
