/*
 * Assigns the given AmountEntryPresenter straight to the fragment's presenter field, with no null
 * check, so that field must be visible within this package.
 */
package com.velvomex.flows.addmoney.ui.fragment;

import com.velvomex.flows.addmoney.ui.mvp.presenter.AmountEntryPresenter;

import dagger.MembersInjector;

public abstract class AmountEntryFragmentMembersInjector implements MembersInjector<AmountEntryFragment> {
    public static void injectPresenter(AmountEntryFragment fragment, AmountEntryPresenter presenter) {
        fragment.presenter = presenter;
    }
}
