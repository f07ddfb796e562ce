/*
 * Static setters that place the presenter, flow view, app router and account-id mapper into
 * AddOnActivity's fields. Each is a single unchecked assignment to its own field, so they can run
 * in any order.
 */
package com.velvomex.productaddon.ui.activity;

import com.velvomex.productaddon.ui.mvp.flowview.AddOnFlowView;
import com.velvomex.productaddon.ui.mvp.presenter.AddOnActivityPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.mapper.InternalModelMapper;

import dagger.MembersInjector;

/**
 * Abstract with only static members, so it is not instantiated.
 */
public abstract class AddOnActivityMembersInjector implements MembersInjector {

    public static void injectPresenter(
            final AddOnActivity injectInstance,
            final AddOnActivityPresenter addOnActivityPresenter) {
        injectInstance.presenter = addOnActivityPresenter;
    }

    public static void injectFlowView(
            final AddOnActivity injectInstance,
            final AddOnFlowView addOnFlowView) {
        injectInstance.addOnFlowView = addOnFlowView;
    }

    public static void injectRouter(
            final AddOnActivity injectInstance,
            final AppRouter router) {
        injectInstance.router = router;
    }

    /**
     * The InternalModelMapper parameter is stored in stashAccountIdMapper.
     */
    public static void injectRouterMapper(
            final AddOnActivity injectInstance,
            final InternalModelMapper stashAccountIdInternalModelMapper) {
        injectInstance.stashAccountIdMapper = stashAccountIdInternalModelMapper;
    }
}
