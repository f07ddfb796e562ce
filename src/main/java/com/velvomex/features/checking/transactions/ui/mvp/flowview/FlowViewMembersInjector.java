/*
 * Static Dagger member-injection helpers for TransactionsFlowView. Each method writes one argument
 * straight into one field of the given view, with no null check. A null is therefore stored as
 * given, and a later call overwrites the earlier value.
 */
package com.velvomex.features.checking.transactions.ui.mvp.flowview;

import android.app.Activity;

import com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper;
import com.velvomex.features.checking.transactions.ui.mvp.flow.TransactionsFlowPresenter;
import com.velvomex.ui.activity.util.FragmentNavigator;

/**
 * This class contains static methods to inject members of {@link TransactionsFlowView} by Dagger.
 */
public abstract class FlowViewMembersInjector implements dagger.MembersInjector {

    public static void injectActivity(TransactionsFlowView object, Activity activity) {
        object.activity = activity;
    }

    public static void injectFlow(TransactionsFlowView object, TransactionsFlowPresenter flow) {
        object.flow = flow;
    }

    public static void injectRouterMapper(TransactionsFlowView object,
        TransactionIdRouterMapper routerMapper) {
        // The mapper lands in transactionIdMapper, not in a field named after the parameter.
        object.transactionIdMapper = routerMapper;
    }

    public static void injectActivityUtil(TransactionsFlowView object,
        FragmentNavigator activityUtil) {
        // The FragmentNavigator is stored in transactionManager.
        object.transactionManager = activityUtil;
    }
}
