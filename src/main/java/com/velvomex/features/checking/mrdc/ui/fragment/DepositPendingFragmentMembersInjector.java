/*
 * Holds one static setter that writes an MrdcFlow into a DepositPendingFragment's flow field. The
 * class is abstract, so only this method is used.
 */
package com.velvomex.features.checking.mrdc.ui.fragment;

import com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow;

import dagger.MembersInjector;

public abstract class DepositPendingFragmentMembersInjector implements MembersInjector<DepositPendingFragment> {
    public static void injectFlow(DepositPendingFragment instance, MrdcFlow flow) {
        instance.flow = flow;
    }
}
