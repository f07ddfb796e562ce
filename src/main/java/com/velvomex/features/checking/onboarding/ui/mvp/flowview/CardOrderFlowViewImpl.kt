/*
 * Drives the card-order onboarding screens by swapping fragments in the activity's fragment
 * container when CardOrderFlow calls back, and hands address editing and money movement to two
 * child flow views. onCreate starts the children first and only then attaches itself to the flow
 * and starts it, while onPause stops the flow before pausing the children. Every screen change
 * goes through activity.supportFragmentManager, so all lateinit fields must be set before
 * onCreate.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.address.ui.mvp.flowview.ChangeAddressFlowView
import com.velvomex.features.checking.address.ui.mvp.model.AddressConfiguration
import com.velvomex.features.checking.onboarding.ui.fragment.CardOrderConfirmedFragment
import com.velvomex.features.checking.onboarding.ui.fragment.CardReadyFragment
import com.velvomex.features.checking.onboarding.ui.fragment.ShippingAddressFragment
import com.velvomex.features.checking.onboarding.ui.fragment.StockRoundUpsFragment
import com.velvomex.features.checking.onboarding.ui.mvp.contract.OnboardingFlowContract
import com.velvomex.features.checking.onboarding.ui.mvp.flow.CardOrderFlow
import com.velvomex.flows.moneymovement.ui.mvp.model.MoneyMovementConfiguration
import com.velvomex.flows.moneymovement.ui.mvp.view.MoneyMovementFlowView
import com.velvomex.ui.core.extensions.addFragment
import com.velvomex.ui.core.extensions.popBackStackAnimated
import com.velvomex.ui.core.extensions.popBackStackToTag
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack

/**
 * Concrete implementation of [OnboardingFlowContract].
 */
class CardOrderFlowViewImpl : OnboardingFlowContract {

    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var flow: CardOrderFlow
    lateinit var changeAddressFlowView: ChangeAddressFlowView
    internal lateinit var moneyMovementFlowView: MoneyMovementFlowView
    lateinit var activity: FragmentActivity

    /**
     * Forwards the flag to the flow's loading state; this view keeps no loading state of its own.
     */
    fun setFlowEnabled(enable: Boolean) {
        flow.setLoadingState(enable)
    }

    override fun onCreate() {
        changeAddressFlowView.onCreate()
        moneyMovementFlowView.onCreate()
        flow.attachView(this)
        flow.onStart()
    }

    override fun onPause() {
        flow.onDestroy()
        flow.onStop()
        moneyMovementFlowView.onPause()
        changeAddressFlowView.onPause()
    }

    override fun setCardOrderEnabled(enable: Boolean) {
        // The flag only decides whether the shipping-address transaction goes on the back stack:
        // true lets back navigation undo it, false does not.
        activity.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            ShippingAddressFragment.newInstance(),
            ShippingAddressFragment.TAG,
            addToBackStack = enable,
        )
    }

    override fun setLoading(isLoading: Boolean) {
        // Replaces whatever is in the container with the round-ups screen, with no back-stack
        // entry.
        activity.supportFragmentManager.replaceFragmentOptionalBackStack(
            IdResources.fragmentContainer,
            StockRoundUpsFragment.newInstance(),
            StockRoundUpsFragment.tag,
            false,
        )
    }

    override fun showError() {
        // Returns to the shipping-address screen, which only works if it was added with a
        // back-stack entry under ShippingAddressFragment.TAG.
        activity.supportFragmentManager.popBackStackToTag(ShippingAddressFragment.TAG)
    }

    override fun showAddress(configuration: AddressConfiguration) {
        changeAddressFlowView.startAddressFlow(configuration)
    }

    override fun showProgress() {
        // Added with no back-stack entry, so back navigation does not remove this screen on its
        // own.
        activity.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            CardReadyFragment.newInstance(),
            CardReadyFragment.TAG,
            addToBackStack = false
        )
    }

    override fun hideProgress() {
        activity.supportFragmentManager.popBackStackAnimated(dispatchEvent = false)
    }

    override fun showContent() {
        // The confirmation screen, unlike the card-ready screen, goes on the back stack, so back
        // navigation removes it.
        activity.supportFragmentManager.addFragment(
            IdResources.fragmentContainer,
            CardOrderConfirmedFragment.newInstance(),
            CardOrderConfirmedFragment.TAG,
            addToBackStack = true
        )
    }

    override fun showMoneyMovement(configuration: MoneyMovementConfiguration) {
        moneyMovementFlowView.showConfiguration(configuration)
    }
}
