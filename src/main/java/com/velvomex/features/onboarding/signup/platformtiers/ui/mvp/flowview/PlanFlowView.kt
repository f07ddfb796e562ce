/*
 * Acts as the view for OnboardingPlanFlow: the flow receives this object through attachView, and
 * the show methods are the callbacks it uses to move the user between plan screens. Each screen
 * method swaps a fragment wrapped by withTransition into the shared fragment container, and passes
 * the fragment's tag as both the fragment tag and the back stack name. Progress goes to the inline
 * progress controller, and alerts go to the alert displayer with the host activity as their host.
 * onCreate attaches the view and starts the flow, and onPause cancels any pending job and then
 * tears the flow down.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.checkout.billingsummary.model.BillingSummaryModel
import com.velvomex.features.onboarding.checkout.billingsummary.ui.fragment.BillingSummaryFragment
import com.velvomex.features.onboarding.shared.model.PlanFlowConfig
import com.velvomex.features.onboarding.signup.platformtiers.model.PlatformTier2
import com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.BillingFrequencyFragment
import com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.ContentTiersPickPlanFragment
import com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.OnboardingAdvisoryAgreementFragment
import com.velvomex.features.onboarding.signup.platformtiers.ui.fragment.SubscriptionTiersFragment
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.BillingSummaryView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.OnboardingPlanFlow
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model.SubscriptionTiersModel
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.withTransition
import com.velvomex.ui.core.extensions.replaceFragment
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.Job

/**
 * View for selecting plans for a product.
 * Controls all fragment transactions for the onboarding plan flow.
 *
 * @property planFlow [OnboardingPlanFlow] used for data onboarding flow for selecting platform tiers
 * @property activity [FragmentActivity] the host activity
 * @property loaderView [InlineProgressController] used to show progress
 * @property alertUtils [AlertDisplayer] to show alert messages
 */
class PlanFlowView(
    private val planFlow: OnboardingPlanFlow,
    private val activity: FragmentActivity,
    private val loaderView: InlineProgressController,
    private val alertUtils: AlertDisplayer,
) : BillingSummaryView {

    /** Cancelled in [onPause] if set */
    private var job: Job? = null

    /**
     * Cleanup view
     */
    override fun onPause() {
        // The safe call skips cancellation when no job was ever set; only after that are the
        // flow's destroy and stop steps run, in that order.
        job?.cancel()
        planFlow.onDestroy()
        planFlow.onStop()
    }

    /**
     * The log tag doubles as the back stack name, so this billing summary entry can be found by
     * the same string that tags the fragment.
     */
    override fun showBillingSummary(model: BillingSummaryModel) =
        activity.supportFragmentManager.replaceFragment(
            containerId = IdResources.fragmentContainer,
            fragment = BillingSummaryFragment
                .newInstance(model = model)
                .withTransition(),
            tag = BillingSummaryFragment.getLogTag(),
            backStackName = BillingSummaryFragment.getLogTag()
        )

    /**
     * The host activity is passed along with the model, so the displayer has a host to show the
     * alert in.
     */
    override fun showAlert(model: AlertModel) = alertUtils.showAlertInHost(activity, model)

    override fun showProgress(model: ProgressViewModel) {
        // The progress model is handed to the inline progress controller unchanged; this class
        // keeps no progress state of its own.
        loaderView.showModel(model)
    }

    override fun hideDialog() {
        loaderView.show()
    }

    override fun refresh() {
        loaderView.hide()
    }

    /**
     * Sets the plan flow configuration
     */
    fun showPlanFlowConfig(config: PlanFlowConfig) {
        // No configuration is stored here; the plan flow receives it directly and acts on it.
        planFlow.onPlanFlowConfig(config)
    }

    /**
     * Shows the subscription tiers.
     */
    override fun showFrequency(model: SubscriptionTiersModel) =
        activity.supportFragmentManager.replaceFragment(
            containerId = IdResources.fragmentContainer,
            fragment = SubscriptionTiersFragment
                .create(model = model)
                .withTransition(),
            tag = SubscriptionTiersFragment.TAG,
            backStackName = SubscriptionTiersFragment.TAG
        )

    /**
     * Attach view and instigates the logic
     */
    override fun onCreate() {
        // The view is attached before the flow starts, so any view callback the flow makes while
        // starting already has this object as its target.
        planFlow.attachView(this)
        planFlow.onStart()
    }

    /**
     * Shows the [ContentTiersPickPlanFragment]
     */
    override fun showLoadingState() =
        activity.supportFragmentManager.replaceFragment(
            containerId = IdResources.fragmentContainer,
            fragment = ContentTiersPickPlanFragment
                .newInstance()
                .withTransition(),
            tag = ContentTiersPickPlanFragment.TAG,
            backStackName = ContentTiersPickPlanFragment.TAG
        )

    /**
     * Shows the [OnboardingAdvisoryAgreementFragment]
     */
    override fun hideLoadingState() = activity.supportFragmentManager.replaceFragment(
        containerId = IdResources.fragmentContainer,
        fragment = OnboardingAdvisoryAgreementFragment
            .newInstance()
            .withTransition(),
        tag = OnboardingAdvisoryAgreementFragment.tag(),
        backStackName = OnboardingAdvisoryAgreementFragment.tag()
    )

    /**
     * Shows the billing frequency options for the given tier.
     */
    override fun showRetirementOptions(tier: PlatformTier2) =
        activity.supportFragmentManager.replaceFragment(
            containerId = IdResources.fragmentContainer,
            fragment = BillingFrequencyFragment.Companion
                .newInstance(tier = tier)
                .withTransition(),
            tag = BillingFrequencyFragment.TAG,
            backStackName = BillingFrequencyFragment.TAG
        )
}
