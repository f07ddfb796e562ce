/*
 * Hosts the onboarding plan flow as a series of fragments in one container, acting as the view
 * that `OnboardingPlanFlow` calls back into. `onCreate` attaches this view to the flow, runs the
 * flow's own `onCreate`, then starts collecting Plastic flow results into
 * `planFlow.onPlasticFlowComplete`. `exitFlow` reverses this: it cancels that collection before
 * destroying and finishing the flow. The only state kept here is `plasticFlowJob`, shared between
 * the subscription and exit paths. Most screens go through `showFragment`, while the billing
 * summary goes through `replaceFragment`.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.base.resources.R
import com.velvomex.features.onboarding.checkout.billingsummary.model.BillingSummaryModel
import com.velvomex.features.onboarding.checkout.billingsummary.ui.fragment.BillingSummaryFragment
import com.velvomex.features.onboarding.shared.model.PlanFlowConfig
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTier
import com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.ContentTiersPickPlanFragment
import com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.OnboardingAdvisoryAgreementFragment
import com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.OnboardingBillingFrequencyFragment
import com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.SubscriptionTiersFragment
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.OnboardingPlanFlowContract
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.OnboardingPlanFlow
import com.velvomex.features.plastic.PlasticFlowStarter as PlasticFlowRouter
import com.velvomex.features.plastic.model.PlasticFlowConfig
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.ui.activity.util.FragmentNavigator as FragmentTransactionManager
import com.velvomex.uicore.alert.AlertModel
import com.velvomex.uicore.alert.AlertUtils
import com.velvomex.uicore.extensions.withAnimations
import com.velvomex.uicore.progress.LoaderModel
import com.velvomex.uicore.progress.LoaderView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Fragment-based view of the onboarding plan flow: shows the plan screens through
 * [FragmentTransactionManager], the loader through [LoaderView], alerts through [AlertUtils],
 * launches the Plastic add-card flow through [PlasticFlowRouter] and forwards its results to
 * [OnboardingPlanFlow].
 */
class OnboardingPlanFlowView(
    private val planFlow: OnboardingPlanFlow,
    private val activity: FragmentActivity,
    private val fragmentTransactionManager: FragmentTransactionManager,
    private val loaderView: LoaderView,
    private val alertUtils: AlertUtils,
    private val plasticFlowRouter: PlasticFlowRouter,
) : OnboardingPlanFlowContract {

    /**
     * Coroutine collecting Plastic results. It is null until `onCreate` subscribes. It is
     * cancelled on every resubscribe and in `exitFlow`, so this view never leaves two collectors
     * of its own running.
     */
    private var plasticFlowJob: Job? = null

    /**
     * Starts the plan flow with the given [config].
     */
    fun startPlanFlow(config: PlanFlowConfig) {
        // Only delegates to the flow. Any screen the flow requests arrives through the contract
        // methods below once `onCreate` has attached this view.
        planFlow.startFlow(config)
    }

    override fun onCreate() {
        // Attaching comes first so that any view calls the flow makes during its own `onCreate`
        // reach this instance.
        planFlow.attachView(this)
        planFlow.onCreate()
        // Subscribed last, after the flow is attached and created, so forwarded results land on an
        // initialised flow.
        subscribeForPlasticFlowResult()
    }

    override fun exitFlow() {
        // Cancelled before `onDestroy` so no Plastic result can be forwarded to the flow after it
        // is torn down.
        plasticFlowJob?.cancel()
        planFlow.onDestroy()
        planFlow.finishFlow()
    }

    override fun showSubscriptionTiers() {
        // Each `showFragment` screen passes its `fragmentTag()` twice, as the tag and as the last
        // argument, along with the same `true` flag. The advisory agreement, content tiers and
        // billing frequency screens follow this exact pattern.
        fragmentTransactionManager.showFragment(
            R.id.fragment_container,
            SubscriptionTiersFragment.newInstance().withAnimations(),
            SubscriptionTiersFragment.fragmentTag(),
            true,
            SubscriptionTiersFragment.fragmentTag(),
        )
    }

    override fun showContentTiersPickPlan() {
        fragmentTransactionManager.showFragment(
            R.id.fragment_container,
            ContentTiersPickPlanFragment.newInstance().withAnimations(),
            ContentTiersPickPlanFragment.fragmentTag(),
            true,
            ContentTiersPickPlanFragment.fragmentTag(),
        )
    }

    override fun showBillingFrequency(tier: PlatformTier) {
        // The chosen tier is handed to the fragment at creation, so the screen always reflects the
        // tier the flow passed in.
        fragmentTransactionManager.showFragment(
            R.id.fragment_container,
            OnboardingBillingFrequencyFragment.newInstance(tier).withAnimations(),
            OnboardingBillingFrequencyFragment.fragmentTag(),
            true,
            OnboardingBillingFrequencyFragment.fragmentTag(),
        )
    }

    override fun showBillingSummary(model: BillingSummaryModel) {
        // Unlike the other screens, this uses `replaceFragment` and passes no fifth argument after
        // the `true` flag.
        fragmentTransactionManager.replaceFragment(
            R.id.fragment_container,
            BillingSummaryFragment.newInstance(model).withAnimations(),
            BillingSummaryFragment.fragmentTag(),
            true,
        )
    }

    override fun showLoader(model: LoaderModel) {
        loaderView.show(model)
    }

    override fun hideLoader() {
        loaderView.hide()
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlert(activity, model)
    }

    override fun showAdvisoryAgreement() {
        fragmentTransactionManager.showFragment(
            R.id.fragment_container,
            OnboardingAdvisoryAgreementFragment.newInstance().withAnimations(),
            OnboardingAdvisoryAgreementFragment.fragmentTag(),
            true,
            OnboardingAdvisoryAgreementFragment.fragmentTag(),
        )
    }

    /**
     * Launches the Plastic "add card" flow through [PlasticFlowRouter].
     */
    override fun launchAddCardFlow(resumeOnFinish: Boolean) {
        // The boolean arguments are positional: `false` first and `true` fourth are fixed.
        // `resumeOnFinish` is passed through unchanged from the caller, and the config and origin
        // are always `ADD_CARD` and `SHORTED_REG`.
        plasticFlowRouter.startPlasticFlow(
            false,
            PlasticFlowConfig.ADD_CARD,
            PlasticFlowOrigin.SHORTED_REG,
            true,
            resumeOnFinish,
        )
    }

    private fun subscribeForPlasticFlowResult() {
        // Cancelling any earlier job first means a repeated `onCreate` replaces the collector
        // instead of adding one. Otherwise each result would reach the flow twice.
        plasticFlowJob?.cancel()
        plasticFlowJob = activity.lifecycleScope.launch {
            // Forwards Plastic flow results to the plan flow while the activity is at least started.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // `collect` suspends for as long as the block runs, and the block is cancelled
                // whenever the activity drops below `STARTED` and relaunched on the next start.
                // Each emitted result is passed to `onPlasticFlowComplete` in order.
                plasticFlowRouter.resultFlow().collect(planFlow::onPlasticFlowComplete)
            }
        }
    }

    override fun navigateBack() {
        // Back navigation is left entirely to the fragment back stack maintained by
        // `fragmentTransactionManager`.
        fragmentTransactionManager.popBackStack()
    }
}
