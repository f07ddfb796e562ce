/*
 * Connects OnboardingCitizenshipFlow to the screen. onCreate attaches this object to the flow and
 * then starts it. After that, the flow calls back into showFragment, showAlert and showProgress.
 * Fragments go into IdResources.fragmentContainer with material transitions applied, and alerts
 * are shown against the held activity. onFlavorSelected is the other way in: it stores a chosen
 * Decision on the flow and re-initialises it.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flowview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.signup.citizenship.model.Decision
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipNavigationView
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.flow.OnboardingCitizenshipFlow
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.applyMaterialTransitions
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Connects the onboarding citizenship flow with its fragment views:
 * it attaches itself to the flow and shows the flow's fragments, alerts
 * and progress.
 */
class CitizenshipFlowView constructor(
    private val loaderView: InlineProgressController,
    private val fragmentTransactionManager: FragmentNavigator,
    private val alertUtils: AlertDisplayer,
    private val activity: FragmentActivity,
    private val citizenshipFlow: OnboardingCitizenshipFlow
) : CitizenshipNavigationView {

    /**
     * The view is attached before onStart, so any view call the flow makes while starting already
     * reaches this object.
     */
    override fun onCreate() {
        citizenshipFlow.attachView(this)
        citizenshipFlow.onStart()
    }

    override fun hideDialog() {
        loaderView.show()
    }

    override fun refresh() {
        loaderView.hide()
    }

    override fun onPause() {
        citizenshipFlow.onDestroy()
        citizenshipFlow.onStop()
    }

    override fun showFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        // The fragment gets material transitions before the navigator sees it; tag and
        // addToBackStack pass through unchanged.
        fragmentTransactionManager
            .showFragment(IdResources.fragmentContainer, fragment.applyMaterialTransitions(), tag, addToBackStack)
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(activity, model)
    }

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    /**
     * The flavor is written before initialize(), so initialisation runs with the new Decision
     * rather than the previous one.
     */
    fun onFlavorSelected(citizenshipFlavor: Decision) {
        citizenshipFlow.citizenshipFlavor = citizenshipFlavor
        citizenshipFlow.initialize()
    }
}
