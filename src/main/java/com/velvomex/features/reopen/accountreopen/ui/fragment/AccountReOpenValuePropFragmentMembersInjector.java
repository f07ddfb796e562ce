/*
 * Static setters that assign the value prop fragment's presenter, toolbar factory and router
 * fields directly, with no null checks. Each one targets its own field, so the order of calls does
 * not matter.
 */
package com.velvomex.features.reopen.accountreopen.ui.fragment;

import com.velvomex.features.reopen.accountreopen.ui.mvp.presenter.AccountReOpenValuePropPresenter;
import com.velvomex.router.Router;
import com.velvomex.toolbar.ToolbarFactory;

import dagger.MembersInjector;

public abstract class AccountReOpenValuePropFragmentMembersInjector implements MembersInjector {

    public static void injectPresenter(AccountReOpenValuePropFragment fragment, final AccountReOpenValuePropPresenter presenter) {
        fragment.presenter = presenter;
    }

    /**
     * Assigns toolbarFactory, even though the method is named injectToolbar.
     */
    public static void injectToolbar(AccountReOpenValuePropFragment fragment, final ToolbarFactory factory) {
        fragment.toolbarFactory = factory;
    }

    public static void injectRouter(AccountReOpenValuePropFragment fragment, final Router router) {
        fragment.router = router;
    }
}
