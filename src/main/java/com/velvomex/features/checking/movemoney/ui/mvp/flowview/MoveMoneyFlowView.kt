/*
 * Coordinates the move money screen: onCreate binds the flow to this view, loads it and creates
 * the child transfer, recurring transfer, ATM locator and eCash flow views. The flow then calls
 * back through the contract methods, and each one hands the work to a child flow view, a router or
 * the host activity. Transfer, ATM locator and eCash launches pass through execute, which picks
 * between running them inline and posting them to the handler based on the wasGuestUser flag.
 * onDestroy tears the children down and then clears and resets the flow, so onCreate must run
 * before any other method is used.
 */
package com.velvomex.features.checking.movemoney.ui.mvp.flowview

import android.app.Activity
import android.os.Handler
import com.velvomex.api.transferrouter.model.request.PrefillTransferType
import com.velvomex.base.resources.ResourceIds2
import com.velvomex.base.util.ConditionalUtils
import com.velvomex.features.checking.atmlocator.ui.mvp.flowview.AtmLocatorFlowView
import com.velvomex.features.checking.ecash.ui.mvp.flowview.ECashFlowView
import com.velvomex.features.checking.movemoney.ui.fragment.MoveMoneyFragment
import com.velvomex.features.checking.movemoney.ui.mvp.contract.MoveMoneyContract
import com.velvomex.features.checking.movemoney.ui.mvp.flow.MoveMoneyFlow
import com.velvomex.features.checking.mrdc.ui.activity.MrdcActivity
import com.velvomex.features.checking.recurringtransfer.ui.mvp.flowview.RecurringTransferFlowView
import com.velvomex.features.checking.shared.model.RecurringTransferRequest
import com.velvomex.flows.transfer.ui.mvp.flowview.TransferFlowView
import com.velvomex.router.Router
import com.velvomex.router.checking.CheckingRouter
import com.velvomex.router.checking.MoveMoneyRoute
import com.velvomex.router.domain.model.FlowType
import com.velvomex.ui.activity.util.FragmentNavigator as TransactionManager
import javax.inject.Inject

class MoveMoneyFlowView : MoveMoneyContract {

    /**
     * Every field is injected, and reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var transactionManager: TransactionManager

    @Inject
    lateinit var flow: MoveMoneyFlow

    @Inject
    lateinit var recurringTransferFlowView: RecurringTransferFlowView

    @Inject
    lateinit var transferFlowView: TransferFlowView

    @Inject
    lateinit var atmLocatorFlowView: AtmLocatorFlowView

    @Inject
    lateinit var eCashFlowView: ECashFlowView

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var checkingRouter: CheckingRouter

    @Inject
    lateinit var handler: Handler

    @Inject
    lateinit var activity: Activity

    override fun onCreate() {
        // The flow is bound to this view before load is called, and the child flow views are
        // created only after the flow has loaded.
        flow.bind(this)
        flow.load()
        recurringTransferFlowView.onCreate()
        transferFlowView.onCreate()
        atmLocatorFlowView.onCreate()
        eCashFlowView.onCreate()
    }

    fun startMoveMoney(origin: String, moveMoneyRoute: MoveMoneyRoute?) {
        flow.start(origin, moveMoneyRoute)
    }

    override fun showMoveMoneyMessage() {
        transactionManager.showMessage(
            ResourceIds2.container, MoveMoneyFragment.message(), MoveMoneyFragment.title(),
            false
        )
    }

    override fun onDestroy() {
        // The children are destroyed in the same order they were created in onCreate, and the flow
        // is cleared and reset only after all of them.
        recurringTransferFlowView.onDestroy()
        transferFlowView.onDestroy()
        atmLocatorFlowView.onDestroy()
        eCashFlowView.onDestroy()

        flow.clear()
        flow.reset()
    }

    override fun showRecurringTransferFlow(args: RecurringTransferRequest?) {
        recurringTransferFlowView.startRecurringTransfer(args, refreshParent = true, sendNavEvent = false)
    }

    override fun onOriginSelected(origin: String) {
        checkingRouter.openOrigin(origin)
    }

    override fun startTransferFlow(
        origin: String,
        prefillType: PrefillTransferType?,
        wasGuestUser: Boolean) {

        // The transfer is wrapped in a lambda, so it does not run here; execute decides whether it
        // runs now or later.
        execute({ transfer(origin, prefillType) }, wasGuestUser)
    }

    private fun transfer(origin: String, prefillType: PrefillTransferType?) {
        transferFlowView.startTransfer(origin, prefillType,
            refreshParent = true, withStartOnNextTab = false)
    }

    override fun routeToFlow(flowType: FlowType) {
        router.openFlow(activity, flowType)
    }

    override fun onBackPressed2() {
        // Back handling goes to the activity's own back behaviour, not to the fragment navigator.
        activity.onBackPressed()
    }

    override fun startAtmLocatorFlow(origin: String, wasGuestUser: Boolean) {
        execute({ openAtmLocator(origin) }, wasGuestUser)
    }

    private fun openAtmLocator(origin: String) {
        atmLocatorFlowView.openAtmLocator(origin)
    }

    override fun startMrdc(origin: String) {
        // The mobile deposit screen bypasses execute, so it always starts at once, whatever the
        // guest state.
        MrdcActivity.start(activity, origin)
    }

    override fun startECash(wasGuestUser: Boolean) {
        execute({ openECash() }, wasGuestUser)
    }

    private fun openECash() {
        eCashFlowView.open()
    }

    // Runs the action either directly or posted to the handler, depending on the flag
    private fun execute(action: () -> Unit, wasGuestUser: Boolean) {
        ConditionalUtils.runIfElse(wasGuestUser, action,
            {
                // Handler.post defers the action until the handler's looper reaches it, after the
                // current message has finished, instead of running it inline.
                handler.post({
                    action()
                })
            })
    }
}
