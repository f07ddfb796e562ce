/*
 * Assigns the presenter straight into a FullWithdrawalFailedFragment's field, and a later call
 * replaces the earlier value.
 */
package com.velvomex.flows.transfer.ui.fragment;

import com.velvomex.flows.transfer.ui.mvp.presenter.FullWithdrawalFailedPresenter;

import dagger.MembersInjector;

public abstract class FullWithdrawalFailedFragmentMembers implements MembersInjector {
    public static void injectPresenter(FullWithdrawalFailedFragment instance,
            FullWithdrawalFailedPresenter presenter) {
        instance.presenter = presenter;
    }
}
