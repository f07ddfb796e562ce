/*
 * Three static setters fill a MonthlyStatementsFlowView's activity, monthlyStatementsFlow and
 * transactionManager fields by direct assignment. Each writes a different field, so the order of
 * calls does not matter, and none of them checks for null.
 */
package com.velvomex.features.checking.statements.ui.mvp.flowview;

import android.app.Activity;

import com.velvomex.features.checking.statements.ui.mvp.flow.MonthlyStatementsFlow;
import com.velvomex.ui.activity.util.FragmentNavigator;

public abstract class StatementsFlowViewMembersInjector implements dagger.MembersInjector {

    public static void injectActivity(MonthlyStatementsFlowView StatementsFlowView, Activity Activity) {
        StatementsFlowView.activity = Activity;
    }

    public static void injectFlow(MonthlyStatementsFlowView StatementsFlowView, MonthlyStatementsFlow StatementsFlow) {
        StatementsFlowView.monthlyStatementsFlow = StatementsFlow;
    }

    /**
     * The FragmentNavigator is stored in the field named transactionManager.
     */
    public static void injectActivityUtil(MonthlyStatementsFlowView StatementsFlowView, FragmentNavigator FragmentTransactionManager) {
        StatementsFlowView.transactionManager = FragmentTransactionManager;
    }

}
