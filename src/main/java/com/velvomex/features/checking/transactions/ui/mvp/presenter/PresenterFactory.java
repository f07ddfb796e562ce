package com.velvomex.features.checking.transactions.ui.mvp.presenter;

import dagger.internal.Factory;

/**
 * This class contains a static factory method for creating instances
 * of {@link ImageViewerPresenter}.
 */
public abstract class PresenterFactory implements Factory {

    /**
     * No caching: each call returns a new ImageViewerPresenter.
     */
    public static ImageViewerPresenter create() {
        return new ImageViewerPresenter();
    }
}
