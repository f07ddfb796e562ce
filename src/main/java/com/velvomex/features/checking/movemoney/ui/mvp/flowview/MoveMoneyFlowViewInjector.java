/*
 * Fills in a MoveMoneyFlowCoordinator's collaborators by writing each one straight into a field of
 * the coordinator, one static method per field. create() in MoveMoneyFlowViewFactory takes no
 * arguments, so these methods are how the coordinator receives its flow, routers, activity,
 * fragment navigator and the child flow views. None of the methods checks its argument. Calling a
 * method again overwrites the earlier value, and a null argument is stored as given.
 */
package com.velvomex.features.checking.movemoney.ui.mvp.flowview;

import android.app.Activity;

import com.velvomex.features.checking.atmlocator.ui.mvp.flowview.AtmLocatorFlowView;
import com.velvomex.features.checking.ecash.ui.mvp.flowview.ECashFlowView;
import com.velvomex.features.checking.movemoney.ui.mvp.flow.MoveMoneyFlow;
import com.velvomex.features.checking.recurringtransfer.ui.mvp.flowview.RecurringTransferFlowView;
import com.velvomex.flows.transfer.ui.mvp.flowview.TransferFlowView;
import com.velvomex.router.checking.RouteLauncher;
import com.velvomex.router.AppRouter;
import com.velvomex.ui.activity.util.FragmentNavigator;

import dagger.MembersInjector;

public abstract class MoveMoneyFlowViewInjector implements MembersInjector {

    /**
     * The flow goes into the coordinator's field named flow.
     */
    public static void injectMoveMoneyFlow(MoveMoneyFlowCoordinator moveMoneyFlowView, MoveMoneyFlow moveMoneyFlow) {
        moveMoneyFlowView.flow = moveMoneyFlow;
    }

    public static void injectEcashFlowView(MoveMoneyFlowCoordinator moveMoneyFlowView, ECashFlowView ecashFlowView) {
        moveMoneyFlowView.eCashFlowView = ecashFlowView;
    }

    /**
     * Two routers are kept side by side: this AppRouter goes in router, and the RouteLauncher from
     * injectCheckingRouter goes in checkingRouter.
     */
    public static void injectRouter(MoveMoneyFlowCoordinator moveMoneyFlowView, AppRouter router) {
        moveMoneyFlowView.router = router;
    }

    /**
     * The method, parameter and field names differ: the FragmentNavigator argument ends up in the
     * field transactionManager.
     */
    public static void injectActivityUtil(MoveMoneyFlowCoordinator moveMoneyFlowView, FragmentNavigator transactionManager) {
        moveMoneyFlowView.transactionManager = transactionManager;
    }

    public static void injectActivity(MoveMoneyFlowCoordinator moveMoneyFlowView, Activity activity) {
        moveMoneyFlowView.activity = activity;
    }

    public static void injectCheckingRouter(MoveMoneyFlowCoordinator moveMoneyFlowView, RouteLauncher checkingRouter) {
        moveMoneyFlowView.checkingRouter = checkingRouter;
    }

    /**
     * The transfer, recurring-transfer, ATM-locator and e-cash flow views are each held in a
     * separate field of the coordinator.
     */
    public static void injectTransferFlowView(MoveMoneyFlowCoordinator moveMoneyFlowView, TransferFlowView transferFlowView) {
        moveMoneyFlowView.transferFlowView = transferFlowView;
    }

    public static void injectRecurringTransferFlowView(MoveMoneyFlowCoordinator moveMoneyFlowView, RecurringTransferFlowView recurringTransferFlowView) {
        moveMoneyFlowView.recurringTransferFlowView = recurringTransferFlowView;
    }

    public static void injectAtmLocatorFlowView(MoveMoneyFlowCoordinator moveMoneyFlowView, AtmLocatorFlowView atmLocatorFlowView) {
        moveMoneyFlowView.atmLocatorFlowView = atmLocatorFlowView;
    }
}
