/*
 * Shows the confirm-auto-transactions screens for its presenter. It places the confirm fragment by
 * replacement and lays the gateway fragment over it. It is created and paused by BankLinkFlowView,
 * and startFlow is called from showSummary. Its presenter is only attached and destroyed; unlike
 * the other flow views, it is never started or stopped.
 */
package com.velvomex.flows.banklink.ui.mvp.flowview

import androidx.fragment.app.FragmentManager
import com.velvomex.base.resources.IdResources
import com.velvomex.flows.banklink.ui.fragment.ConfirmAutoTransactionsFragment
import com.velvomex.flows.banklink.ui.fragment.ConfirmAutoTransactionsGatewayFragment
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkVerificationView
import com.velvomex.flows.banklink.ui.mvp.flow.ConfirmAutoTransactionsFlowPresenter
import com.velvomex.flows.banklink.ui.mvp.model.FlowType
import com.velvomex.ui.activity.util.FragmentNavigator

class ConfirmAutoTransactionsFlowView constructor(
    private val fragmentTransactionManager: FragmentNavigator,
    private val flowPresenter: ConfirmAutoTransactionsFlowPresenter
) : BankLinkVerificationView
{
    override fun onCreate()
    {
        flowPresenter.attachView(this)
    }

    override fun onPause()
    {
        flowPresenter.onDestroy()
    }

    fun startFlow(flowType: FlowType, origin: String?)
    {
        flowPresenter.startFlow(flowType, origin)
    }

    override fun retry()
    {
        // Pops back to the confirm fragment, discarding whatever was shown above it.
        fragmentTransactionManager.popBackStackTo(ConfirmAutoTransactionsFragment.TAG)
    }

    override fun showFailure(flowType: FlowType)
    {
        fragmentTransactionManager.replaceFragment(
            IdResources.p,
            ConfirmAutoTransactionsFragment.newInstance(flowType),
            ConfirmAutoTransactionsFragment.TAG, true
        )
    }

    override fun showSuccess(flowType: FlowType)
    {
        // Uses add rather than replace, so the fragment underneath stays in place. onSubmit later
        // reveals it again.
        fragmentTransactionManager.addFragment(
            IdResources.p,
            ConfirmAutoTransactionsGatewayFragment.newInstance(flowType),
            ConfirmAutoTransactionsGatewayFragment.tag,
            true
        )
    }

    override fun onSubmit()
    {
        // Pops the gateway entry itself, thanks to the inclusive flag, along with anything above
        // it.
        fragmentTransactionManager.popBackStackWithFlags(
            ConfirmAutoTransactionsGatewayFragment.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }
}
