/*
 * Assigns the given SuccessPresenter to the fragment's presenter field without a null check, so
 * that field must be package-visible.
 */
package com.velvomex.flows.addmoney.ui.fragment;

import com.velvomex.flows.addmoney.ui.mvp.presenter.SuccessPresenter;

import dagger.MembersInjector;

public abstract class SuccessFragmentMembersInjector implements MembersInjector<SuccessFragment> {
    public static void injectPresenter(SuccessFragment fragment, SuccessPresenter presenter) {
        fragment.presenter = presenter;
    }
}
