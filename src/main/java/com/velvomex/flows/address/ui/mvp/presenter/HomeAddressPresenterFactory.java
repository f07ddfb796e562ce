/*
 * Creates a new HomeAddressPresenter through its no-argument constructor on every call and caches
 * nothing.
 */
package com.velvomex.flows.address.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class HomeAddressPresenterFactory implements Factory {

    public static HomeAddressPresenter createPresenter() {
        return new HomeAddressPresenter();
    }
}
