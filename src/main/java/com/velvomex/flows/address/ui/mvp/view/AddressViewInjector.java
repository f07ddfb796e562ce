package com.velvomex.flows.address.ui.mvp.view;

import com.velvomex.flows.address.ui.mvp.flow.AddressFlowPresenter;
import com.velvomex.ui.activity.util.FragmentNavigator;

import dagger.MembersInjector;

public abstract class AddressViewInjector implements MembersInjector {

    public static void injectFlow(final HomeAddressViewImpl view, final AddressFlowPresenter addressFlowPresenter) {
        view.addressFlow = addressFlowPresenter;
    }

    /**
     * The first parameter is the view being injected, not a utility; this sets its
     * fragmentTransactionManager field.
     */
    public static void injectActivityUtil(final HomeAddressViewImpl activityUtil, final FragmentNavigator fragmentTransactionManager) {
        activityUtil.fragmentTransactionManager = fragmentTransactionManager;
    }
}
