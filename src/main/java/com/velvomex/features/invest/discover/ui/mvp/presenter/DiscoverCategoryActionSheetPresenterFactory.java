package com.velvomex.features.invest.discover.ui.mvp.presenter;

import dagger.internal.e;

public abstract class DiscoverCategoryActionSheetPresenterFactory implements e {
    /**
     * Builds a new presenter on each call; no instance is shared between callers.
     */
    public static DiscoverCategoryActionSheetPresenter create() {
        return new DiscoverCategoryActionSheetPresenter();
    }
}
