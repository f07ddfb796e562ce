/*
 * Turns PortfolioFlow navigation callbacks into screen changes: each show* method swaps a fragment
 * for the given account into IdResources.fragmentContainer through FragmentNavigator, while the
 * error, hide, clear and source callbacks hand off to AppRouter screens opened from the activity.
 * onCreate attaches this object to the flow and starts it, and onPause ends the flow, so the flow
 * can only call back between those two. The class keeps no state of its own beyond its constructor
 * dependencies.
 */
package com.velvomex.features.invest.portfolio.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.api.transferrouter.model.TransferSource
import com.velvomex.base.resources.IdResources
import com.velvomex.features.invest.portfolio.ui.fragment.AccountSettingsFragment
import com.velvomex.features.invest.portfolio.ui.fragment.AutomaticRebalancingFragment
import com.velvomex.features.invest.portfolio.ui.fragment.BalanceChartFragment
import com.velvomex.features.invest.portfolio.ui.fragment.PortfolioFragment
import com.velvomex.features.invest.portfolio.ui.fragment.PortfolioInvestmentsFragment
import com.velvomex.features.invest.portfolio.ui.fragment.PotentialFragment
import com.velvomex.features.invest.portfolio.ui.mvp.contract.PortfolioTransferView
import com.velvomex.features.invest.portfolio.ui.mvp.flow.PortfolioFlow
import com.velvomex.internal.models.StashAccountId
import com.velvomex.router.AppRouter
import com.velvomex.router.mapper.PrefillTransferTypeMapper
import com.velvomex.ui.activity.util.FragmentNavigator

class PortfolioNavigator internal constructor(
    private val flow: PortfolioFlow,
    private val fragmentTransactionManager: FragmentNavigator,
    private val router: AppRouter,
    private val activity: FragmentActivity,
    private val prefillTransferTypeMapper: PrefillTransferTypeMapper
): PortfolioTransferView {

    /**
     * Ends the flow on pause by calling its onDestroy first and its onStop second.
     */
    override fun onPause() {
        flow.onDestroy()
        flow.onStop()
    }

    /**
     * Shows AccountSettingsFragment for the account; every show* method passes true as the last
     * replaceFragment argument, while navigateToPortfolio passes false.
     */
    override fun showTransferIn(accountId: StashAccountId) {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            AccountSettingsFragment.newInstance(accountId),
            AccountSettingsFragment.getTag(),
            true,
        )
    }

    fun navigateToPortfolio(accountId: StashAccountId) {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            PortfolioFragment.newInstance(accountId),
            PortfolioFragment.TAG,
            false
        )
    }

    /**
     * On a transfer error the user leaves the fragment stack for the router's transfers screen.
     */
    override fun showTransferError() {
        router.openTransfers(activity)
    }

    override fun showTransferOut(accountId: StashAccountId) =
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            BalanceChartFragment.newInstance(accountId),
            BalanceChartFragment.getTag(),
            true,
        )

    override fun hideTransfer() = router.openGoals(activity)

    override fun showTransferSource(accountId: StashAccountId) =
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            AutomaticRebalancingFragment.newInstance(accountId),
            AutomaticRebalancingFragment.getTag(),
            true,
        )

    override fun onCreate() {
        // Attaching comes before onStart so the flow already holds this view when it starts and
        // may call back.
        flow.attach(this)
        flow.onStart()
    }



    override fun showTransferTarget(accountId: StashAccountId) =
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            PortfolioInvestmentsFragment.newInstance(accountId),
            PortfolioInvestmentsFragment.tag,
            true,
        )

    /**
     * PotentialFragment gets the account and a fixed true flag.
     */
    override fun showTransferAmount(accountId: StashAccountId) =
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            PotentialFragment.newInstance(accountId, true),
            PotentialFragment.tag,
            true,
        )

    /**
     * Converts the source's prefill type into the router's model, then opens the prefilled
     * transfer screen with the fixed label "Portfolio".
     */
    override fun setTransferSource(source: TransferSource) {
        val routerPrefillTransferType =
            prefillTransferTypeMapper.toRouterModel(source.prefillTransferType)
        router.openTransferPrefilled(activity, "Portfolio", routerPrefillTransferType)
    }

    override fun clearTransfer() = router.openMoneyMovementFlow(activity)

}
