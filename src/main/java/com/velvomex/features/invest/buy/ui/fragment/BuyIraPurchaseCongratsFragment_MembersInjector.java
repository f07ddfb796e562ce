/*
 * Static setter that stores an IraCongratsPresenter in BuyIraPurchaseCongratsFragment's presenter
 * field by direct assignment, with no null check.
 */
package com.velvomex.features.invest.buy.ui.fragment;

import com.velvomex.features.invest.buy.ui.mvp.presenter.IraCongratsPresenter;

import dagger.MembersInjector;

public abstract class BuyIraPurchaseCongratsFragment_MembersInjector implements MembersInjector {
    public static void injectPresenter(BuyIraPurchaseCongratsFragment fragment,
            IraCongratsPresenter presenter) {
        fragment.presenter = presenter;
    }
}
