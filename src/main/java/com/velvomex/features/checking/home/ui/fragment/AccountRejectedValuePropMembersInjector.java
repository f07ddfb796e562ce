/*
 * Assigns a supplied AccountRejectedValuePropPresenter to the fragment's presenter field by
 * reference, with no null check, replacing any earlier value.
 */
package com.velvomex.features.checking.home.ui.fragment;

import com.velvomex.features.checking.home.ui.mvp.presenter.AccountRejectedValuePropPresenter;

public abstract class AccountRejectedValuePropMembersInjector implements dagger.MembersInjector {
    public static void injectPresenter(AccountRejectedValuePropFragment fragment,
            AccountRejectedValuePropPresenter presenter) {
        fragment.presenter = presenter;
    }
}
