/*
 * Creates a new DiscoverCategoryActionSheetPresenter with no arguments on each create() call, so
 * the members injector must fill its fields afterwards.
 */
package com.velvomex.features.invest.discover.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class DiscoverCategoryActionSheetPresenterFactory implements Factory {
    public static DiscoverCategoryActionSheetPresenter create() {
        return new DiscoverCategoryActionSheetPresenter();
    }
}
