/*
 * Sets TransactionLoaderFragment.presenter directly from a static call, so the field needs only
 * package access and no setter.
 */
package com.velvomex.features.invest.loader.ui.fragment;

import com.velvomex.features.invest.loader.ui.mvp.presenter.TransactionLoaderPresenter;

public abstract class TransactionLoaderFragmentMembers implements dagger.MembersInjector {

    public static void injectPresenter(TransactionLoaderFragment instance,
                                       TransactionLoaderPresenter presenter) {
        instance.presenter = presenter;
    }
}
