/*
 * Assigns the presenter directly into a PrefillGatewayFragment's field, with no null check,
 * overwriting any value already there.
 */
package com.velvomex.flows.transfer.ui.fragment;

import com.velvomex.flows.transfer.ui.mvp.presenter.PrefillGatewayPresenter;

import dagger.MembersInjector;

public abstract class PrefillGatewayFragmentMembers implements MembersInjector {
    public static void injectPresenter(PrefillGatewayFragment instance,
            PrefillGatewayPresenter presenter) {
        instance.presenter = presenter;
    }
}
