/*
 * Static setters that write the presenter, the router and the flow view into a
 * ContentMoatReOpenActivity. Each setter assigns one field directly and performs no checks.
 */
package com.velvomex.features.reopen.contentmoat.ui.activity;

import com.velvomex.features.reopen.contentmoat.ui.mvp.flowview.ContentMoatAccountReOpenFlowView;
import com.velvomex.features.reopen.contentmoat.ui.mvp.presenter.ContentMoatReOpenActivityPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class ContentMoatReOpenActivityMembersInjector implements MembersInjector {

    /**
     * The activity's fields must be visible from this package. A null argument is stored
     * unchanged, and a repeated call overwrites the earlier value.
     */
    public static void injectPresenter(ContentMoatReOpenActivity instance, ContentMoatReOpenActivityPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(ContentMoatReOpenActivity instance, AppRouter router) {
        instance.router = router;
    }

    public static void injectFlowView(ContentMoatReOpenActivity instance, ContentMoatAccountReOpenFlowView flowView) {
        instance.flowView = flowView;
    }
}
