/*
 * Writes six dependencies into a CustodianFirstInvestmentView: the activity, alert displayer, bank
 * link flow presenter and its flow view, fragment navigator and progress controller. Each method
 * sets one distinct field with no null check, so the methods can run in any order and a null
 * argument is stored unchanged.
 */
package com.velvomex.features.custodian.registration.ui.mvp.view;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.flows.banklink.ui.mvp.flow.BankLinkFlowPresenter;
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView;
import com.velvomex.ui.activity.util.FragmentNavigator;
import com.velvomex.ui.core.alert.AlertDisplayer;
import com.velvomex.ui.core.progress.InlineProgressController;

import dagger.MembersInjector;

public abstract class FlowViewMembersInjector implements
    MembersInjector<CustodianFirstInvestmentView> {

    public static void injectFragmentManager(CustodianFirstInvestmentView instance,
        FragmentActivity fragmentManager) {
        instance.activity = fragmentManager;
    }

    public static void injectAlertHelper(CustodianFirstInvestmentView instance,
        AlertDisplayer alertHelper) {
        instance.alertUtils = alertHelper;
    }

    /**
     * The bank link presenter and the BankLinkFlowView go into separate fields, bankLinkFlow here
     * and bankLinkFlowView in injectFlowView.
     */
    public static void injectFlow(CustodianFirstInvestmentView instance,
        BankLinkFlowPresenter bankLinkFlow) {
        instance.bankLinkFlow = bankLinkFlow;
    }

    public static void injectFlowView(CustodianFirstInvestmentView instance,
        BankLinkFlowView bankLinkFlowView) {
        instance.bankLinkFlowView = bankLinkFlowView;
    }

    public static void injectActivityUtils(CustodianFirstInvestmentView instance,
        FragmentNavigator activityUtils) {
        instance.fragmentTransactionManager = activityUtils;
    }

    /**
     * Stores the inline progress controller as loaderView.
     */
    public static void injectProgress(CustodianFirstInvestmentView instance,
        InlineProgressController loader) {
        instance.loaderView = loader;
    }
}
