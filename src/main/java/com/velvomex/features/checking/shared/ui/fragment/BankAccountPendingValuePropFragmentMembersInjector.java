/*
 * Sets the presenter field of BankAccountPendingValuePropFragment to the given presenter, its only
 * member set here, with no null check.
 */
package com.velvomex.features.checking.shared.ui.fragment;

import com.velvomex.features.checking.shared.ui.mvp.presenter.BankAccountPendingValuePropPresenter;

import dagger.MembersInjector;

public abstract class BankAccountPendingValuePropFragmentMembersInjector implements MembersInjector {
    public static void injectPresenter(BankAccountPendingValuePropFragment fragment, BankAccountPendingValuePropPresenter bankAccountPendingValuePropPresenter) {
        fragment.presenter = bankAccountPendingValuePropPresenter;
    }
}
