/*
 * Implements BillingPeriodView by swapping in a new BillingPeriodManagementFragment through
 * FragmentNavigator. onCreate attaches this object to the flow and starts it. showBillingPeriod
 * goes through the flow, which calls back showBillingPeriodUnit to do the fragment transaction.
 * onPause stops and destroys the flow, resetting its view, so onCreate must run again before the
 * next navigation.
 */
package com.velvomex.features.billingperiod.ui.mvp.flowview

import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPeriodUnitKey
import com.velvomex.base.resources.IdResources
import com.velvomex.features.billingperiod.ui.fragment.BillingPeriodManagementFragment
import com.velvomex.features.billingperiod.ui.mvp.contract.BillingPeriodView
import com.velvomex.features.billingperiod.ui.mvp.flow.BillingPeriodFlow
import com.velvomex.ui.activity.util.FragmentNavigator

class BillingPeriodFlowView(
    private val billingPeriodFlow: BillingPeriodFlow,
    private val fragmentTransactionManager: FragmentNavigator,
) : BillingPeriodView {

    override fun onCreate() {
        billingPeriodFlow.apply {
            attachView(this@BillingPeriodFlowView)
            onStart()
        }
    }

    override fun showBillingPeriodUnit(
        addToBackStack: Boolean,
        selectedBillingPeriod: BillingPeriodUnitKey,
    ) {
        // The fragment is added under its TAG, and addToBackStack decides whether back navigation
        // can return to the previous fragment.
        fragmentTransactionManager.replaceFragment(
            IdResources.p,
            BillingPeriodManagementFragment.newInstance(selectedBillingPeriod),
            BillingPeriodManagementFragment.TAG,
            addToBackStack,
        )
    }

    override fun onPause() {
        // The flow is stopped before it is destroyed, and destroying it drops the view attached in
        // onCreate.
        billingPeriodFlow.run {
            onStop()
            onDestroy()
        }
    }

    /**
     * Notifies the billing period flow class to navigate to the Management page.
     *
     * @param currentPeriod is the billing period that is currently selected.
     * @param addToBackStack is whether the user can navigate back
     */
    fun showBillingPeriod(
        addToBackStack: Boolean,
        currentPeriod: BillingPeriodUnitKey,
    ) = billingPeriodFlow.navigateToManagement(addToBackStack, currentPeriod)
}
