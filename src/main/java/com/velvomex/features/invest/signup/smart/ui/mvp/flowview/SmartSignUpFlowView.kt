/*
 * Implements RoboAccountSetupView by turning each view callback into one of three actions: a
 * fragment change in IdResources.fragmentContainer, a hand-off to one of four sub-flow views, or
 * an AppRouter screen opened with the host activity. The four sub-flow views and flow share one
 * lifecycle. onCreate creates the sub-flow views before it attaches this view to flow and starts
 * flow. onPause pauses them before it shuts flow down. Screen changes pass a fragment, its TAG
 * constant and a boolean to fragmentTransactionManager.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.flowview

import android.app.Activity
import com.velvomex.api.transferrouter.model.request.PrefillTransferType
import com.velvomex.base.resources.IdResources
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAccountBreakdownFragment
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAccountLoaderFragment
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAccountValuePropFragment
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAssetBreakdownFragment
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboSetScheduleConfirmFragment
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboSetScheduleFragment
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboSetScheduleSuccessFragment
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboAccountSetupView
import com.velvomex.features.invest.signup.smart.ui.mvp.flow.CreateRoboAccountFlow
import com.velvomex.features.invest.signup.smart.ui.mvp.model.RoboSetSchedule
import com.velvomex.features.invest.signup.smart.ui.mvp.model.SuccessMessage
import com.velvomex.features.transfer.robo.ui.mvp.flowview.TransferToRoboFlowView
import com.velvomex.features.verification.ui.mvp.flowview.InvestTradingBlockedViewBridge
import com.velvomex.features.verification.ui.mvp.model.FlowConfiguration
import com.velvomex.flows.accountsignup.ui.mvp.flowview.CreateAccountFlowScreen
import com.velvomex.flows.transfer.ui.mvp.flowview.TransferFlowView
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.Result
import com.velvomex.router.AppRouter
import com.velvomex.ui.activity.util.FragmentNavigator

/**
 * This class keeps no state beyond the injected collaborators. flow receives this instance through
 * attachView in onCreate.
 */
internal class SmartSignUpFlowView(
    private val flow: CreateRoboAccountFlow,
    private val createAccountFlowView: CreateAccountFlowScreen,
    private val investTradingBlockedFlowView: InvestTradingBlockedViewBridge,
    private val transferToRoboFlowView: TransferToRoboFlowView,
    private val transferFlowView: TransferFlowView,
    private val fragmentTransactionManager: FragmentNavigator,
    private val router: AppRouter,
    private val activity: Activity
) : RoboAccountSetupView {

    /**
     * Pops the back stack through fragmentTransactionManager, passing true. showRetry is the only
     * caller here.
     */
    private fun allowFragmentTransactions() {
        fragmentTransactionManager.popBackStack(true)
    }

    /**
     * Does no navigation of its own; it forwards to flow.showLoading and leaves the response to
     * flow.
     */
    fun navigateBack() {
        flow.showLoading()
    }

    /**
     * Replaces the container content with the asset breakdown screen built for the given strategy,
     * passing true as the last argument.
     */
    override fun showAccountDetails(strategy: PortfolioStrategy2) {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            CreateRoboAssetBreakdownFragment.newInstance(strategy),
            CreateRoboAssetBreakdownFragment.TAG,
            true
        )
    }

    /**
     * The origin string and both true flags go to the transfer flow unchanged (no card is required); a null type is
     * passed through as is.
     */
    override fun showPrefilledTransfer(type: PrefillTransferType?) {
        // The transfer runs inside transferFlowView, which onCreate set up and onPause pauses
        // along with the other sub-flow views.
        transferFlowView.startTransferFlow(
            "SmartInvestSignUp",
            type,
            true,
            true,
            false
        )
    }

    /**
     * Replaces the container with the schedule entry screen, passing false as the last argument,
     * unlike showAccountDetails and showSuccess, which pass true.
     */
    override fun showConfirmation() {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            CreateRoboSetScheduleFragment.newInstance(),
            CreateRoboSetScheduleFragment.TAG,
            false
        )
    }

    /**
     * The message and both Result values go to the success fragment's factory unchanged.
     */
    override fun showSuccess(message: SuccessMessage, transferResult: Result, setScheduleResult: Result) {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            CreateRoboSetScheduleSuccessFragment.newInstance(message, transferResult, setScheduleResult),
            CreateRoboSetScheduleSuccessFragment.TAG,
            true
        )
    }

    /**
     * Uses showFragment rather than replaceFragment. showSchedule does the same, and every other
     * screen change in this class uses replaceFragment.
     */
    override fun showNextStep() {
        fragmentTransactionManager.showFragment(
            IdResources.fragmentContainer,
            CreateRoboAccountValuePropFragment.newInstance(),
            CreateRoboAccountValuePropFragment.TAG,
            false
        )
    }

    /**
     * Nothing is shown from this class; the error is handed to createAccountFlowView.retry.
     */
    override fun showError() {
        createAccountFlowView.retry()
    }

    /**
     * The empty state is the account breakdown screen, created with no arguments and true as the
     * last argument.
     */
    override fun showEmptyState() {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            CreateRoboAccountBreakdownFragment.newInstance(),
            CreateRoboAccountBreakdownFragment.TAG,
            true
        )
    }

    /**
     * Order matters: the back stack is popped first, and only then does the loader fragment
     * replace the container content.
     */
    override fun showRetry() {
        allowFragmentTransactions()
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            CreateRoboAccountLoaderFragment.newInstance(),
            CreateRoboAccountLoaderFragment.TAG,
            false
        )
    }

    /**
     * The schedule is handed to the confirm fragment's factory. RoboSetSchedule implements
     * Parcelable, so it can be stored in a Bundle.
     */
    override fun showSchedule(roboSetSchedule: RoboSetSchedule) {
        fragmentTransactionManager.showFragment(
            IdResources.fragmentContainer,
            CreateRoboSetScheduleConfirmFragment.newInstance(roboSetSchedule),
            CreateRoboSetScheduleConfirmFragment.TAG,
            true
        )
    }

    /**
     * Forwards the title string to transferToRoboFlowView as the selected transfer; nothing is
     * displayed here.
     */
    override fun showMessage(title: String) {
        transferToRoboFlowView.onTransferSelected(title)
    }

    /**
     * The sub-flow views are created before flow.attachView and flow.onStart, so they are ready
     * before flow starts.
     */
    override fun onCreate() {
        createAccountFlowView.onCreate()
        investTradingBlockedFlowView.onCreate()
        transferToRoboFlowView.onCreate()
        transferFlowView.onCreate()
        flow.attachView(this)
        flow.onStart()
    }

    /**
     * Pauses the four sub-flow views first, then calls onDestroy and then onStop on flow, in that
     * order.
     */
    override fun onPause() {
        createAccountFlowView.onPause()
        investTradingBlockedFlowView.onPause()
        transferToRoboFlowView.onPause()
        transferFlowView.onPause()
        flow.run {
            onDestroy()
            onStop()
        }
    }

    /**
     * Leaves this flow by opening the goals screen through the router with the host activity.
     */
    override fun showProgress() {
        router.openGoals(activity)
    }

    /**
     * Opens onboarding through the router with the host activity.
     */
    override fun hideProgress() {
        router.openOnboarding(activity)
    }

    /**
     * Starts the trading-blocked flow with a null first argument and closable back navigation.
     */
    override fun hideLoading() {
        investTradingBlockedFlowView.startInvestTradingBlockedFlow(
            null,
            FlowConfiguration.NavigationConfiguration.ClosableBackNavigation
        )
    }
}
