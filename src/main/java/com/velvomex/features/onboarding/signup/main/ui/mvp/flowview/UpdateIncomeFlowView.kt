/*
 * Connects OnboardingUpdateInfoFlow to the onboarding settings container. onCreate attaches this
 * view, and finishUpdateInfo asks the flow to open the update-info step. The flow's dismissLoader
 * callback adds UpdateIncomeFragment on top of the current content.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.flowview

import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.signup.main.ui.fragment.UpdateIncomeFragment
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingLoaderView
import com.velvomex.features.onboarding.signup.main.ui.mvp.flow.OnboardingUpdateInfoFlow
import com.velvomex.ui.activity.util.FragmentNavigator

class UpdateIncomeFlowView(
    private val fragmentTransactionManager: FragmentNavigator,
    private val flow: OnboardingUpdateInfoFlow
) : OnboardingLoaderView {
    override fun onPause() {
        // Stop comes before destroy, and the flow is attached again only by a later onCreate.
        flow.onStop()
        flow.onDestroy()
    }

    override fun onCreate() {
        flow.attachView(this)
    }

    /**
     * Reached from the coordinator's finishFlow.
     */
    fun finishUpdateInfo() {
        flow.openUpdateInfo()
    }

    override fun dismissLoader() {
        val updateIncome = UpdateIncomeFragment.newInstance()
        fragmentTransactionManager.addFragmentOnTop(
            IdResources.onboarding_setting_fragment_container,
            updateIncome,
            UpdateIncomeFragment.TAG,
            true
        )
    }
}
