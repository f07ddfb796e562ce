/*
 * Binds OnboardingTrustedFlow to the screen, which the flow drives through the
 * OnboardingLoadingView callbacks. These callbacks put the trusted-contact and trusted-question
 * fragments into one container, pass progress models to the inline controller and raise alerts in
 * the activity. The view must be attached before onStart. onPause both stops and destroys the
 * flow, so only a later onCreate attaches and starts it again.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingTrustedContactFragment
import com.velvomex.features.onboarding.signup.main.ui.fragment.OnboardingTrustedQuestionFragment
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingLoadingView
import com.velvomex.features.onboarding.signup.main.ui.mvp.flow.OnboardingTrustedFlow
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.applyMaterialTransitions
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel

class OnboardingTrustedFlowView(
    private val flow: OnboardingTrustedFlow,
    private val loaderView: InlineProgressController,
    private val alertUtils: AlertDisplayer,
    private val activity: FragmentActivity,
    private val fragmentTransactionManager: FragmentNavigator
) : OnboardingLoadingView {
    override fun onCreate() {
        // Attach first so that any callback fired during onStart already has a view to reach.
        flow.attachView(this)

        flow.onStart()
    }

    override fun onPause() {
        // Stop comes before destroy; after this the flow is not restarted until onCreate runs
        // again.
        flow.onStop()
        flow.onDestroy()
    }

    fun setFlowEnabled(enabled: Boolean) {
        flow.showStep(enabled)
    }

    override fun showSkeleton() {
        val trustedContact = OnboardingTrustedContactFragment.newInstance()
        // Both skeleton callbacks target the same container id, so the two fragments share one
        // slot in the layout, and each tag tells them apart.
        fragmentTransactionManager.showFragment(
            id = IdResources.onboarding_setting_fragment_container,
            fragment = trustedContact.applyMaterialTransitions(),
            tag = OnboardingTrustedContactFragment.TAG,
            animated = true
        )
    }

    override fun hideSkeleton() {
        val trustedQuestion = OnboardingTrustedQuestionFragment.newInstance()
        fragmentTransactionManager.showFragment(
            id = IdResources.onboarding_setting_fragment_container,
            fragment = trustedQuestion.applyMaterialTransitions(),
            tag = OnboardingTrustedQuestionFragment.TAG,
            animated = true
        )
    }

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    override fun hideDialog() {
        loaderView.show()
    }

    override fun refresh() {
        loaderView.hide()
    }

    /**
     * Alerts are shown in the host activity given at construction.
     */
    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(activity, model)
    }
}
