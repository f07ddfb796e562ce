package com.velvomex.features.checking.transactions.ui.mvp.presenter;

import com.velvomex.base.util.PicassoImageLoader;
import com.velvomex.toolbar.ToolbarModelFactory;

/**
 * This class contains static methods to inject members of {@link ImageViewerPresenter} by Dagger.
 */
public abstract class PresenterMembersInjector implements dagger.MembersInjector {

    /**
     * The loader is kept in imageLoader; the parameter name util does not match the field.
     */
    public static void injectUtil(ImageViewerPresenter object, PicassoImageLoader util) {
        object.imageLoader = util;
    }

    /**
     * Assigned directly with no null check.
     */
    public static void injectToolbar(ImageViewerPresenter object,
        ToolbarModelFactory toolbarBinderFactory) {
        object.toolbarBinderFactory = toolbarBinderFactory;
    }
}
