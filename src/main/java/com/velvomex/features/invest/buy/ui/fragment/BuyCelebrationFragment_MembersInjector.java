/*
 * Static setter that assigns the BuyCelebrationPresenter directly to BuyCelebrationFragment's
 * presenter field, without a null check.
 */
package com.velvomex.features.invest.buy.ui.fragment;

import com.velvomex.features.invest.buy.ui.mvp.presenter.BuyCelebrationPresenter;

import dagger.MembersInjector;

public abstract class BuyCelebrationFragment_MembersInjector implements MembersInjector {
    public static void injectPresenter(BuyCelebrationFragment fragment,
            BuyCelebrationPresenter presenter) {
        fragment.presenter = presenter;
    }
}
