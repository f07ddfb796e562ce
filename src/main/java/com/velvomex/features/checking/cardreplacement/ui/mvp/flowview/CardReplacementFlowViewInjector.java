/*
 * Writes the five dependencies of CardReplacementFlowViewImpl into its fields through static
 * setters. Each setter touches one field, checks nothing and needs no particular order.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.flowview;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.features.checking.cardreplacement.ui.mvp.flow.CardReplacementFlow;
import com.velvomex.flows.address.ui.mvp.view.HomeAddressViewImpl;
import com.velvomex.ui.activity.util.FragmentNavigator;
import com.velvomex.ui.core.alert.AlertDisplayer;

import dagger.MembersInjector;

public abstract class CardReplacementFlowViewInjector implements MembersInjector {

    /**
     * Stores the FragmentActivity as activity, whatever the method name.
     */
    public static void injectFragment(CardReplacementFlowViewImpl cardReplacementFlowViewImpl, FragmentActivity activity) {
        cardReplacementFlowViewImpl.activity = activity;
    }

    public static void injectAddressView(CardReplacementFlowViewImpl cardReplacementFlowViewImpl, HomeAddressViewImpl addressFlowView) {
        cardReplacementFlowViewImpl.addressFlowView = addressFlowView;
    }

    public static void injectAlertHelper(CardReplacementFlowViewImpl cardReplacementFlowViewImpl, AlertDisplayer alertUtils) {
        cardReplacementFlowViewImpl.alertUtils = alertUtils;
    }

    /**
     * The presenters' injectors also set a CardReplacementFlow field; whether they share one
     * instance is up to the caller.
     */
    public static void injectFlow(CardReplacementFlowViewImpl cardReplacementFlowViewImpl, CardReplacementFlow flow) {
        cardReplacementFlowViewImpl.flow = flow;
    }

    /**
     * Stores the FragmentNavigator as transactionManager.
     */
    public static void injectActivityUtil(CardReplacementFlowViewImpl cardReplacementFlowViewImpl, FragmentNavigator transactionManager) {
        cardReplacementFlowViewImpl.transactionManager = transactionManager;
    }

}
