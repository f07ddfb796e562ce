/*
 * Implements the direct deposit form view contract by turning presenter callbacks into fragment
 * swaps in the shared fragment container, alerts in the host activity, and an inline loader.
 * Lifecycle calls fan out: onCreate attaches this view to the flow, starts it, then creates the
 * payroll link view, while onPause pauses the payroll link view before tearing down the flow.
 * setButtonsEnabled does not touch any button here and instead forwards its two flags to
 * PayrollLinkFlowView.completeFlow, which hands them to the payroll link presenter. setLoading,
 * clearErrors and setSubmitEnabled each replace the container with a different screen.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.directdeposit.ui.fragment.DirectDepositHomeFragment
import com.velvomex.features.checking.directdeposit.ui.fragment.FundingMethodsFragment
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositFormView
import com.velvomex.features.checking.directdeposit.ui.mvp.flow.DirectDepositFlow
import com.velvomex.features.checking.shared.router.CheckingRouter
import com.velvomex.features.checking.shared.ui.fragment.AccountAndRoutingNumbersFragment
import com.velvomex.router.AppRouter
import com.velvomex.router.checking.CardReplacementOutcome
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel

class DirectDepositFlowView(
    private val flow: DirectDepositFlow,
    private val activity: FragmentActivity,
    private val transactionManager: FragmentNavigator,
    private val router: AppRouter,
    private val checkingRouter: CheckingRouter,
    private val alertUtils: AlertDisplayer,
    private val loaderView: InlineProgressController,
    private val payrollLinkFlowView: PayrollLinkFlowView,
) : DirectDepositFormView {

    /**
     * Always replaces the container's current fragment with a new home fragment; isLoading only
     * chooses whether the swap is animated, so passing false still navigates.
     */
    override fun setLoading(isLoading: Boolean) {
        transactionManager.replaceFragment(
            id = IdResources.fragmentContainer,
            fragment = DirectDepositHomeFragment.newInstance(),
            tag = DirectDepositHomeFragment.TAG,
            animated = isLoading
        )
    }

    override fun onPause() {
        payrollLinkFlowView.onPause()
        flow.onDestroy()
        flow.onStop()
    }

    /**
     * Navigates, always animated, to a fresh account and routing numbers screen, replacing
     * whatever the container held.
     */
    override fun clearErrors() {
        transactionManager.replaceFragment(
            id = IdResources.fragmentContainer,
            fragment = AccountAndRoutingNumbersFragment.newInstance(),
            tag = AccountAndRoutingNumbersFragment.TAG,
            animated = true
        )
    }

    /**
     * Alerts are hosted by the activity, so they do not depend on which fragment currently fills
     * the container.
     */
    override fun showAlert(model: AlertModel) =
        alertUtils.showAlertInHost(activity, model)

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    /**
     * Only hides the inline loader that showProgress displayed; nothing is reloaded here.
     */
    override fun refresh() {
        loaderView.hide()
    }

    /** The flow shows no dialog of its own (its alerts go through alertUtils); its loader goes in refresh. */
    override fun hideDialog() = Unit

    override fun setButtonsEnabled(
        accountAndRoutingNumbersEnabled: Boolean,
        payrollCompanyEnabled: Boolean
    ) {
        // Passed by position: accountAndRoutingNumbersEnabled becomes isAccountsEmpty and
        // payrollCompanyEnabled becomes isPayrollAccountsEmpty on the payroll link side.
        payrollLinkFlowView.completeFlow(accountAndRoutingNumbersEnabled, payrollCompanyEnabled)
    }

    /**
     * Entry point for the host; origin, the flag and the optional outcome (null allowed) reach the
     * flow unchanged.
     */
    fun startFlow(origin: String, isFromKnightRider: Boolean, mode: CardReplacementOutcome?) {
        flow.startFlow(origin, isFromKnightRider, mode)
    }

    /**
     * Like setLoading, the flag only controls animation; the funding methods screen replaces the
     * container either way.
     */
    override fun setSubmitEnabled(enabled: Boolean) {
        transactionManager.replaceFragment(
            id = IdResources.fragmentContainer,
            fragment = FundingMethodsFragment.newInstance(),
            tag = FundingMethodsFragment.TAG,
            animated = enabled
        )
    }

    /**
     * Pops the navigator's back stack rather than closing a dialog.
     */
    override fun dismiss() =
        transactionManager.popBackStack()

    override fun onCreate() {
        // Attaching before onStart means any view callbacks the flow makes while starting already
        // have this view.
        flow.attachView(this)
        flow.onStart()
        payrollLinkFlowView.onCreate()
    }
}
