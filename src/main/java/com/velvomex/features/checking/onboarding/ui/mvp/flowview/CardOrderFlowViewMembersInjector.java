/*
 * Static setters that fill CardOrderFlowViewImpl's dependencies after it is built: the card order
 * flow, the host FragmentActivity, and the address and money movement flow views. Each method
 * writes a field directly, so these fields must stay reachable from this package. No argument is
 * checked, so a null passed in is stored as it is.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.flowview;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.features.checking.address.ui.mvp.flowview.ChangeAddressFlowView;
import com.velvomex.features.checking.onboarding.ui.mvp.flow.CardOrderFlow;
import com.velvomex.flows.moneymovement.ui.mvp.view.MoneyMovementFlowView;

import dagger.MembersInjector;

public abstract class CardOrderFlowViewMembersInjector implements MembersInjector {

    public static void injectCardOrderFlow(CardOrderFlowViewImpl instance, CardOrderFlow flow) {
        instance.flow = flow;
    }

    public static void injectFragmentManager(CardOrderFlowViewImpl instance, FragmentActivity flow) {
        instance.activity = flow;
    }

    public static void injectAddressFlowView(CardOrderFlowViewImpl instance, ChangeAddressFlowView flowView) {
        instance.changeAddressFlowView = flowView;
    }

    public static void injectMoneyMovementFlowView(CardOrderFlowViewImpl instance, MoneyMovementFlowView flowView) {
        instance.moneyMovementFlowView = flowView;
    }
}
