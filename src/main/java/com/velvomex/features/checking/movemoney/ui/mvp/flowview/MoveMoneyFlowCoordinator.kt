/*
 * Connects a MoveMoneyFlow presenter to four child flow views and the routing helpers. It
 * implements the contract view that the flow calls back into. Most callbacks become a fragment
 * replacement, a router or launcher call, an activity start, or a call into a child flow view.
 * Every collaborator is a lateinit property that must be assigned before onCreate. onCreate
 * attaches the coordinator to the flow, starts the flow and then creates each child view, and
 * onPause pauses the children before shutting the flow down.
 */
package com.velvomex.features.checking.movemoney.ui.mvp.flowview

import android.app.Activity
import com.velvomex.api.transferrouter.model.request.PrefillTransferType
import com.velvomex.base.resources.IdResources
import com.velvomex.features.checking.atmlocator.ui.mvp.flowview.AtmLocatorFlowView
import com.velvomex.features.checking.ecash.ui.mvp.flowview.ECashFlowView
import com.velvomex.features.checking.movemoney.ui.fragment.MoveMoneyFragment
import com.velvomex.features.checking.movemoney.ui.mvp.contract.MoveMoneyContractView
import com.velvomex.features.checking.movemoney.ui.mvp.flow.MoveMoneyFlow
import com.velvomex.features.checking.mrdc.ui.activity.MrdcActivity
import com.velvomex.features.checking.recurringtransfer.ui.mvp.flowview.RecurringTransferFlowView
import com.velvomex.features.checking.shared.model.CreateRecurringTransfer as RecurringTransferSetup
import com.velvomex.flows.transfer.ui.mvp.flowview.TransferFlowView
import com.velvomex.router.AppRouter
import com.velvomex.router.checking.CheckingDestination
import com.velvomex.router.checking.RouteLauncher
import com.velvomex.router.domain.model.AddCashStep
import com.velvomex.ui.activity.util.FragmentNavigator

class MoveMoneyFlowCoordinator : MoveMoneyContractView {
    /**
     * Read first in onCreate, so an unassigned flow fails there before any child view is created.
     */
    lateinit var flow: MoveMoneyFlow
    lateinit var activity: Activity
    lateinit var recurringTransferFlowView: RecurringTransferFlowView
    internal lateinit var transferFlowView: TransferFlowView
    lateinit var atmLocatorFlowView: AtmLocatorFlowView
    lateinit var eCashFlowView: ECashFlowView
    lateinit var transactionManager: FragmentNavigator
    lateinit var router: AppRouter
    lateinit var checkingRouter: RouteLauncher

    override fun onCreate() {
        // Attaching before onStart gives the flow its view before it starts running.
        flow.attach(this)
        flow.onStart()

        recurringTransferFlowView.onCreate()
        transferFlowView.onCreate()
        atmLocatorFlowView.onCreate()
        eCashFlowView.onCreate()
    }

    override fun onPause() {
        recurringTransferFlowView.onPause()
        transferFlowView.onPause()
        atmLocatorFlowView.onPause()
        eCashFlowView.onPause()
        // The child views are paused before the flow is shut down. Only a later onCreate attaches
        // the flow again.
        flow.onDestroy()
        flow.onStop()
    }

    fun startMoveMoneyFlow(origin: String, destination: CheckingDestination?) {
        flow.start(origin, destination)
    }

    override fun clearSelection() {
        // Puts a new MoveMoneyFragment in the shared container under its own tag, replacing
        // whatever fragment was shown there.
        transactionManager.replaceFragment(
            IdResources.fragmentContainer,
            MoveMoneyFragment.newInstance(),
            MoveMoneyFragment.getTag(),
            true
        )
    }

    override fun navigateBack() {
        eCashFlowView.showRetailers()
    }

    override fun showError(origin: String) {
        checkingRouter.openDirectDeposit(activity, origin)
    }

    override fun retry() {
        activity.onBackPressed()
    }

    override fun startTransferFlow(
        origin: String,
        type: PrefillTransferType?,
        stashIntervalPayment: Boolean
    ) {
        // Forwards origin and the nullable prefill type, with the three boolean flags fixed at
        // true, false and false.
        transferFlowView.startTransferFlow(origin, type, true, false, false)
    }

    override fun startRecurringTransferFlow(recurringTransferSetup: RecurringTransferSetup?) {
        // A null setup is passed through unchanged, with fixed flags true and false.
        recurringTransferFlowView.submitRecurringTransfer(
            recurringTransferSetup,
            true,
            false
        )
    }

    override fun showConfirmation(flowType: AddCashStep) {
        // The chosen AddCashStep is handed to the app router, which opens money movement from the
        // current activity.
        router.openMoneyMovement(activity, flowType)
    }

    override fun showFundingSource(origin: String) {
        MrdcActivity.start(activity, origin)
    }

    override fun showAccountSelector(origin: String) {
        atmLocatorFlowView.startFlow(origin)
    }
}
