/*
 * Supplies a new AccountManagementPresenter2 on every call, built with its no-argument constructor
 * and with no dependencies set.
 */
package com.velvomex.features.checking.accountmanagement.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class PresenterFactoryModule implements Factory {

    public static AccountManagementPresenter2 createPresenter() {
        return new AccountManagementPresenter2();
    }

}
