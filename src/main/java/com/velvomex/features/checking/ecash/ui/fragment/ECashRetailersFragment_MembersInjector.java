/*
 * Field injection for ECashRetailersFragment: the static methods assign the retailer list factory
 * to cellFactory and the flow presenter to flow, storing each argument as given without null
 * checks.
 */
package com.velvomex.features.checking.ecash.ui.fragment;

import com.velvomex.features.checking.ecash.ui.factory.RetailerListFactory;
import com.velvomex.features.checking.ecash.ui.mvp.flow.ECashFlowPresenter;

import dagger.MembersInjector;

public abstract class ECashRetailersFragment_MembersInjector implements MembersInjector<ECashRetailersFragment> {

    public static void injectViewModelFactory(ECashRetailersFragment instance,
            RetailerListFactory cellFactory) {
        instance.cellFactory = cellFactory;
    }

    public static void injectFlow(ECashRetailersFragment instance, ECashFlowPresenter flow) {
        instance.flow = flow;
    }
}
