/*
 * Implements the phone verification view by turning each view callback into a fragment swap
 * through a FragmentNavigator, and forwards lifecycle calls to the flow presenter. onCreate
 * attaches this view before calling onStart, so the presenter already has its view when it starts.
 * Loading, error and hidden-loading each put a different fragment, with material transitions, into
 * the same IdResources.p container under that fragment's own tag. Success pops the back stack
 * instead of adding a fragment.
 */
package com.velvomex.flows.phoneverification.ui.mvp.flowview

import com.velvomex.base.resources.IdResources
import com.velvomex.flows.phoneverification.model.PhoneVerificationFlowConfig
import com.velvomex.flows.phoneverification.ui.fragment.PhoneNumberFragment
import com.velvomex.flows.phoneverification.ui.fragment.PhoneVerificationConfirmCodeFragment
import com.velvomex.flows.phoneverification.ui.fragment.PhoneVerificationConfirmMethodFragment
import com.velvomex.flows.phoneverification.ui.mvp.contract.PhoneVerificationView
import com.velvomex.flows.phoneverification.ui.mvp.flow.PhoneVerificationFlowPresenter
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.extensions.applyMaterialTransitions

class PhoneVerificationFlowView(
    private val fragmentTransactionManager: FragmentNavigator,
    private val phoneVerificationFlow: PhoneVerificationFlowPresenter
) : PhoneVerificationView {

    override fun onCreate() {
        phoneVerificationFlow.attachView(this)
        phoneVerificationFlow.onStart()
    }

    override fun showLoading() {
        fragmentTransactionManager.showFragment(
            IdResources.p,
            PhoneVerificationConfirmCodeFragment.newInstance().applyMaterialTransitions(),
            PhoneVerificationConfirmCodeFragment.fragmentTag,
            true
        )
    }

    /**
     * On every pause, the presenter's onDestroy runs before its onStop, so teardown is not left
     * until the host is destroyed.
     */
    override fun onPause() {
        phoneVerificationFlow.onDestroy()
        phoneVerificationFlow.onStop()
    }

    override fun showError() {
        fragmentTransactionManager.showFragment(
            IdResources.p,
            PhoneVerificationConfirmMethodFragment.newInstance().applyMaterialTransitions(),
            PhoneVerificationConfirmMethodFragment.fragmentTag,
            true
        )
    }

    /**
     * Passes the config unchanged to the presenter and returns whatever applyConfig returns.
     */
    fun startFlow(config: PhoneVerificationFlowConfig) =
        phoneVerificationFlow.applyConfig(config)

    override fun hideLoading() {
        fragmentTransactionManager.showFragment(
            IdResources.p,
            PhoneNumberFragment.newInstance().applyMaterialTransitions(),
            PhoneNumberFragment.fragmentTag,
            true
        )
    }

    override fun showSuccess() {
        fragmentTransactionManager.popBackStack()
    }
}
