/*
 * Supplies the brokerage re-open flow's navigation steps as FragmentActivity extension lambdas, so
 * nothing runs until the caller invokes one on the host activity. Agreements and pick-plan screens
 * are stacked in the shared flow container, so Back returns to the prior step, while billing
 * summary is passed to its own flow view model.
 */
package com.velvomex.features.reopen.brokerage.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.flow.BillingSummaryFlowViewModel
import com.velvomex.features.reopen.brokerage.ui.fragment.BrokerageReOpenAgreementsFragment
import com.velvomex.features.reopen.brokerage.ui.fragment.BrokerageReOpenPickPlanFragment
import com.velvomex.ui.core.extensions.addFragment

class BrokerageAccountReOpenFlowDestinations {

    // Clears the whole back stack.
    fun popBackStack(): FragmentActivity.() -> Unit = {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Stacking this entry lets the back stack pop it along with everything above it.
     */
    fun showAgreements(): FragmentActivity.() -> Unit = {
        addFragment(
            supportFragmentManager = supportFragmentManager,
            frameId = IdResources.flowContainer,
            fragment = BrokerageReOpenAgreementsFragment.newInstance(),
            tag = BrokerageReOpenAgreementsFragment.getTagName(),
            addToStack = true,
        )
    }

    /**
     * Nothing is added to the container here; the view model is fetched through the delegate when
     * start() reads it.
     */
    fun showBillingSummary(): FragmentActivity.() -> Unit = {
        val billingSummaryViewModel: BillingSummaryFlowViewModel by flowViewModels()
        billingSummaryViewModel.start()
    }

    /**
     * Like agreements, this is added into the same flow container and joins the back stack.
     */
    fun showPickPlan(): FragmentActivity.() -> Unit = {
        addFragment(
            supportFragmentManager = supportFragmentManager,
            frameId = IdResources.flowContainer,
            fragment = BrokerageReOpenPickPlanFragment.newInstance(),
            tag = BrokerageReOpenPickPlanFragment.getTag(),
            addToStack = true,
        )
    }
}
