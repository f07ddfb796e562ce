/*
 * Implements the onboarding view contract by turning each call from OnboardingShortenedFlow into
 * one of these: a fragment transaction, a change to the inline loader, a call into a child flow
 * view, or the start of a flow view model. Results from those view models are routed back into the
 * same flow object. onCreate attaches this view to the flow and starts both the flow and the four
 * child flow views. onPause cancels every result subscription, pauses the children, then stops and
 * destroys the flow. Show methods that drive a view model first launch a collector job and then
 * trigger the model, and the private collector classes pass each emitted value to one handler on
 * the flow.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.flowview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.appsflyer.PromotionCode
import com.velvomex.base.resources.IdResources
import com.velvomex.features.auth.ui.fragment.OauthFragment
import com.velvomex.features.onboarding.shared.model.PlanFlowConfig
import com.velvomex.features.onboarding.shared.ui.fragment.OnboardingSocialSecurityDuplicateFragment
import com.velvomex.features.onboarding.shared.ui.fragment.OnboardingSocialSecurityFragment
import com.velvomex.features.onboarding.shared.ui.mvvm.model.CustomerContact
import com.velvomex.features.onboarding.signup.address.ui.mvvm.flow.AddressFlowViewModel
import com.velvomex.features.onboarding.signup.address.ui.mvvm.model.AddressStep
import com.velvomex.features.onboarding.signup.citizenship.model.Decision
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flowview.CitizenshipFlowView
import com.velvomex.features.onboarding.signup.identityverification.IdentityVerificationView
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationFlowConfig
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationState
import com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingConfettiOutroFragment
import com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingFinraFragment
import com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingPromoLandingFragment
import com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingPushPermissionFragment
import com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingRevolutionWelcomeFragment
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingTrustedFlowView
import com.velvomex.features.onboarding.signup.main.ui.mvp.flowview.OnboardingTrustedFlowView as TrustedFlowView
import com.velvomex.features.onboarding.signup.main.ui.mvp.flow.OnboardingShortenedFlow
import com.velvomex.features.onboarding.signup.main.ui.mvvm.flow.SignupFlowViewModel
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.AccountAgreementEvent
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flowview.PlanFlowView
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.flow.QuestionsFlowViewModel
import com.velvomex.features.onboarding.signup.questions.ui.mvvm.model.QuestionsNavigationEvent
import com.velvomex.flows.phoneverification.model.PhoneVerificationFlowConfig
import com.velvomex.flows.phoneverification.ui.mvp.flowview.PhoneVerificationFlowView
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.oauth.model.AuthenticationType
import com.velvomex.router.model.OnboardingFlowType
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.applyMaterialTransitions
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * View implementation for the [OnboardingTrustedFlowView]. Alerts are delegated to the [AlertDisplayer] class
 * and loading screens to the [InlineProgressController] class.
 */
class OnboardingShortenedFlowView(
    private val onboardingShortenedFlow: OnboardingShortenedFlow,
    private val fragmentTransactionManager: FragmentNavigator,
    private val loaderView: InlineProgressController,
    private val citizenshipFlowView: CitizenshipFlowView,
    private val phoneVerificationFlowView: PhoneVerificationFlowView,
    private val planFlowView: PlanFlowView,
    private val trustedFlowView: TrustedFlowView,
    private val alertUtils: AlertDisplayer,
    private val activity: FragmentActivity,
    private val identityVerificationFlowRouter: IdentityVerificationView,
) : OnboardingTrustedFlowView {

    /**
     * Each job holds at most one live subscription for its result stream, because every subscribe
     * method cancels the old job before storing the new one. Without that, repeated show calls
     * would stack collectors and deliver each result several times. The jobs stay null until their
     * matching show method first runs.
     */
    private var questionFlowJob: Job? = null
    private var combinedAddressFlowJob: Job? = null
    private var accountAgreementFlowJob: Job? = null
    private var identityVerificationFlowJob: Job? = null

    /**
     * These view models come from the activity through flowViewModels, and each Lazy resolves only
     * when a subscribe or show method first reads value.
     */
    private val questionsFlowViewModel: Lazy<QuestionsFlowViewModel> = activity.flowViewModels()
    private val addressFlowViewModel: Lazy<AddressFlowViewModel> = activity.flowViewModels()
    private val mainFlowViewModel: Lazy<SignupFlowViewModel> = activity.flowViewModels()


    /**
     * Wraps the router's origin in a state flow and passes every IdentityVerificationState to
     * onIdentityVerificationResult. repeatOnLifecycle restarts collection each time the activity
     * reaches STARTED and suspends it below that state. The outer launch lives until this job is
     * cancelled or the lifecycle scope ends.
     */
    private fun subscribeForIdentityVerificationFlowResult() {
        identityVerificationFlowJob?.cancel()
        identityVerificationFlowJob =
            activity.lifecycleScope.launch {
                activity.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                ) { IdentityVerificationStateFlow(identityVerificationFlowRouter.origin).collect(IdentityVerificationFlowCollector(onboardingShortenedFlow)) }
            }
    }


    /**
     * Keeps only AccountAgreementEvent values from the main flow's results. Any other result type
     * is dropped by this subscription.
     */
    private fun subscribeForAccountAgreementFlowResult() {
        accountAgreementFlowJob?.cancel()
        accountAgreementFlowJob =
            activity.lifecycleScope.launch {
                activity.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                ) { mainFlowViewModel.value.flowResults.filterIsInstance<AccountAgreementEvent>().collect(AccountAgreementFlowCollector(onboardingShortenedFlow)) }
            }
    }

    /**
     * Collects the questions view model's results through QuestionsNavigationEventFlow and passes
     * each event to onQuestionsResult while the activity is started.
     */
    private fun subscribeForQuestionFlowResult() {
        questionFlowJob?.cancel()
        questionFlowJob =
            activity.lifecycleScope.launch {
                activity.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                ) { QuestionsNavigationEventFlow(questionsFlowViewModel.value.flowResults).collect(QuestionsFlowCollector(onboardingShortenedFlow)) }
            }
    }

    /**
     * Only AddressStep values from the address view model reach the flow, and other result types
     * are filtered out.
     */
    private fun subscribeForCombinedAddressFlowResult() {
        combinedAddressFlowJob?.cancel()
        combinedAddressFlowJob =
            activity.lifecycleScope.launch {
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    addressFlowViewModel.value.flowResults.filterIsInstance<AddressStep>().collect(
                        CombinedAddressFlowCollector(onboardingShortenedFlow),
                    )
                }
            }
    }

    /**
     * Opens the account agreement subscription, then restarts the main signup view model. Its
     * reply comes back through AccountAgreementFlowCollector.
     */
    override fun showWelcome() {
        subscribeForAccountAgreementFlowResult()
        mainFlowViewModel.value.restartFlow()
    }

    /**
     * Only asks the navigator to pop the back stack with true. showProgress calls this before it
     * pushes the welcome fragment.
     */
    override fun hideKeyboard() {
        fragmentTransactionManager.popBackStack(true)
    }

    /**
     * Cancelling the four jobs also ends their repeatOnLifecycle loops, so each stream is heard
     * again only after its show method resubscribes. The child views are paused before the flow is
     * stopped and destroyed, and only onCreate attaches and starts the flow again.
     */
    override fun onPause() {
        combinedAddressFlowJob?.cancel()
        questionFlowJob?.cancel()
        accountAgreementFlowJob?.cancel()
        identityVerificationFlowJob?.cancel()
        citizenshipFlowView.onPause()
        phoneVerificationFlowView.onPause()
        planFlowView.onPause()
        trustedFlowView.onPause()
        onboardingShortenedFlow.onStop()
        onboardingShortenedFlow.onDestroy()
    }

    /**
     * Uses showFragment rather than replaceFragment, with material transitions and animation.
     */
    override fun showSummary() {
        fragmentTransactionManager.showFragment(
            id = IdResources.fragmentContainer,
            fragment = OnboardingPushPermissionFragment.createFragment().applyMaterialTransitions(),
            tag = OnboardingPushPermissionFragment.tag,
            animated = true,
        )
    }

    /**
     * Passes the model straight to the inline loader, unlike the no-argument showProgress, which
     * navigates instead.
     */
    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    /**
     * Shows the inline loader without a model.
     */
    override fun hideDialog() {
        loaderView.show()
    }

    /**
     * Hides the inline loader.
     */
    override fun refresh() {
        loaderView.hide()
    }

    /**
     * Shows the social security fragment in the shared container with material transitions.
     */
    override fun showNextStep() {
        fragmentTransactionManager.showFragment(
            id = IdResources.fragmentContainer,
            fragment = OnboardingSocialSecurityFragment.createInstance().applyMaterialTransitions(),
            tag = OnboardingSocialSecurityFragment.getTag(),
            animated = true,
        )
    }

    /**
     * Replaces the container contents with the confetti outro and no animation.
     */
    override fun showTerms() {
        fragmentTransactionManager.replaceFragment(
            id = IdResources.fragmentContainer,
            fragment = OnboardingConfettiOutroFragment.newInstance(),
            tag = OnboardingConfettiOutroFragment.getTag(),
            animated = false,
        )
    }

    /**
     * A null email gives a null contact. Any non-null string is wrapped in CustomerContact before
     * it is handed to the duplicate-account fragment.
     */
    override fun showEmail(email: String?) {
        fragmentTransactionManager.replaceFragment(
            id = IdResources.fragmentContainer,
            fragment = OnboardingSocialSecurityDuplicateFragment.newInstance(email?.let(::CustomerContact)),
            tag = OnboardingSocialSecurityDuplicateFragment.getTag(),
            animated = true,
        )
    }

    /**
     * Passes the flag through unchanged: true enables the trusted flow view and false disables it.
     */
    override fun showTrustedFlow(shouldShow: Boolean) {
        trustedFlowView.setFlowEnabled(enabled = shouldShow)
    }

    /**
     * Shows the alert with the activity as host.
     */
    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(activity, model)
    }

    /**
     * Hands the chosen Decision to the citizenship flow view.
     */
    override fun showCitizenship(flavor: Decision) {
        citizenshipFlowView.onFlavorSelected(flavor)
    }

    /**
     * Starts phone verification with the given config.
     */
    override fun showPhoneVerification(config: PhoneVerificationFlowConfig) {
        phoneVerificationFlowView.startFlow(config)
    }

    /**
     * Subscribes to address results before asking the address view model to navigate, so the
     * resulting AddressStep values reach onAddressResult.
     */
    override fun showSpinner() {
        subscribeForCombinedAddressFlowResult()
        addressFlowViewModel.value.navigateToDestination()
    }

    /**
     * Subscribes to identity verification states first, then asks the router to show the
     * verification state for the config.
     */
    override fun showIdentityVerification(config: IdentityVerificationFlowConfig) {
        subscribeForIdentityVerificationFlowResult()
        identityVerificationFlowRouter.showVerificationState(config)
    }

    /**
     * Reads whatever fragment currently fills the shared container.
     */
    override fun showProgress() {
        val fragment = fragmentTransactionManager.findFragmentById(IdResources.fragmentContainer)
        // An empty container, or any fragment other than OauthFragment, leads to a back-stack pop
        // followed by the welcome fragment. For example, after showRetry has put OauthFragment on
        // screen, this call does nothing.
        if (fragment == null || fragment !is OauthFragment) {
            hideKeyboard()
            fragmentTransactionManager.showFragment(
                id = IdResources.fragmentContainer,
                fragment = OnboardingRevolutionWelcomeFragment.newInstance(),
                tag = OnboardingRevolutionWelcomeFragment.getLogTag(),
                true,
            )
        }
    }

    /**
     * Hands the plan config to the plan flow view.
     */
    override fun showPlanConfig(config: PlanFlowConfig) {
        planFlowView.showPlanFlowConfig(config)
    }

    /**
     * Puts the promo landing fragment on top with the given promotion code and no animation.
     */
    override fun trackAttribution(promoCode: PromotionCode) {
        fragmentTransactionManager.replaceFragmentOnTop(
            id = IdResources.fragmentContainer,
            fragment = OnboardingPromoLandingFragment.factory.newInstance(promoCode),
            tag = OnboardingPromoLandingFragment.factory.getTag(),
            animated = false,
        )
    }

    /**
     * attachView runs before onStart, so the flow already has this view when it starts. The child
     * flow views are created after that.
     */
    override fun onCreate() {
        onboardingShortenedFlow.attachView(this)
        onboardingShortenedFlow.onStart()
        citizenshipFlowView.onCreate()
        phoneVerificationFlowView.onCreate()
        planFlowView.onCreate()
        trustedFlowView.onCreate()
    }

    /**
     * Places a sign-up OauthFragment on top. This is the fragment whose presence makes
     * showProgress skip its navigation.
     */
    override fun showRetry() {
        fragmentTransactionManager.replaceFragmentOnTop(
            id = IdResources.fragmentContainer,
            fragment = OauthFragment.newInstance(AuthenticationType.SIGNUP),
            tag = OauthFragment.tag,
            animated = true,
        )
    }

    /**
     * Subscribes to questions results, then calls onRetry on the questions view model.
     */
    override fun showFooter() {
        subscribeForQuestionFlowResult()
        questionsFlowViewModel.value.onRetry()
    }

    /**
     * Shows the FINRA fragment in the shared container, animated.
     */
    override fun showHeader() {
        fragmentTransactionManager.showFragment(
            id = IdResources.fragmentContainer,
            fragment = OnboardingFinraFragment.createFragment().applyMaterialTransitions(),
            tag = OnboardingFinraFragment.getTag(),
            animated = true,
        )
    }

    /**
     * A public entry that is not part of the view contract. It passes the selected onboarding type
     * to the flow.
     */
    fun startOnboardingFlow(onboardingFlowType: OnboardingFlowType) {
        onboardingShortenedFlow.onFlowTypeSelected(onboardingFlowType)
    }

    /**
     * Holds only the flow reference and passes each questions navigation event to
     * onQuestionsResult. A fresh instance is made for each subscription.
     */
    private class QuestionsFlowCollector(
        private val flow: OnboardingShortenedFlow,
    ) : FlowCollector<QuestionsNavigationEvent> {
        override suspend fun emit(value: QuestionsNavigationEvent) {
            flow.onQuestionsResult(value)
        }
    }

    /**
     * Passes each account agreement event to onAccountAgreementEvent.
     */
    private class AccountAgreementFlowCollector(
        private val flow: OnboardingShortenedFlow,
    ) : FlowCollector<AccountAgreementEvent> {
        override suspend fun emit(value: AccountAgreementEvent) {
            flow.onAccountAgreementEvent(value)
        }
    }

    /**
     * Passes each AddressStep to onAddressResult.
     */
    private class CombinedAddressFlowCollector(
        private val flow: OnboardingShortenedFlow,
    ) : FlowCollector<AddressStep> {
        override suspend fun emit(value: AddressStep) {
            flow.onAddressResult(value)
        }
    }

    /**
     * Passes each IdentityVerificationState to onIdentityVerificationResult.
     */
    private class IdentityVerificationFlowCollector(
        private val flow: OnboardingShortenedFlow,
    ) : FlowCollector<IdentityVerificationState> {
        override suspend fun emit(value: IdentityVerificationState) {
            flow.onIdentityVerificationResult(value)
        }
    }
}
