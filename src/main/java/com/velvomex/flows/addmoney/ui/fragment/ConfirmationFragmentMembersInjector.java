/*
 * Assigns the given ConfirmationPresenter straight to the fragment's presenter field, with no null
 * check, so that field must be visible within this package.
 */
package com.velvomex.flows.addmoney.ui.fragment;

import com.velvomex.flows.addmoney.ui.mvp.presenter.ConfirmationPresenter;

import dagger.MembersInjector;

public abstract class ConfirmationFragmentMembersInjector implements MembersInjector<ConfirmationFragment> {
    public static void injectPresenter(ConfirmationFragment fragment, ConfirmationPresenter presenter) {
        fragment.presenter = presenter;
    }
}
