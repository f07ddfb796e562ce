/*
 * Static setters used for Dagger members injection that write a CheckingAccountStore and a
 * DestinationRegistry straight into an AccountManagementPresenter2's fields. Each assigns without
 * checks, so the fields must be reachable from this package.
 */
package com.velvomex.features.checking.accountmanagement.ui.mvp.presenter;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.router.util.DestinationRegistry;

import dagger.MembersInjector;

public abstract class PresenterMembersInjector implements MembersInjector {

    public static void injectAccountDataManager(AccountManagementPresenter2 presenter, CheckingAccountStore accountManager) {
        presenter.accountManager = accountManager;
    }

    public static void injectRouterUtil(AccountManagementPresenter2 presenter, DestinationRegistry webViewModels) {
        presenter.webViewModels = webViewModels;
    }
}
