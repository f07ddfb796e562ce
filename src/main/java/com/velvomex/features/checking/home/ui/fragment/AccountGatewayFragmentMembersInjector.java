/*
 * Stores a supplied AccountGatewayPresenter straight into the fragment's presenter field, by
 * reference and with no null check.
 */
package com.velvomex.features.checking.home.ui.fragment;

import com.velvomex.features.checking.home.ui.mvp.presenter.AccountGatewayPresenter;

public abstract class AccountGatewayFragmentMembersInjector implements dagger.MembersInjector {
    public static void injectPresenter(AccountGatewayFragment fragment, AccountGatewayPresenter presenter) {
        fragment.presenter = presenter;
    }
}
