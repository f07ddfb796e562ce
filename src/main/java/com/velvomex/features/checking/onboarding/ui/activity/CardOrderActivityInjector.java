/*
 * Static setters that store the flow view, presenter and router in the fields of a
 * CardOrderActivity. They write the fields directly, so those fields must be visible from this
 * package.
 */
package com.velvomex.features.checking.onboarding.ui.activity;

import com.velvomex.features.checking.onboarding.ui.mvp.flowview.CardOrderFlowViewImpl;
import com.velvomex.features.checking.onboarding.ui.mvp.presenter.CardOrderActivityPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class CardOrderActivityInjector implements MembersInjector {
    /**
     * No null check is made; each setter stores whatever it is given and replaces any earlier
     * value.
     */
    public static void injectFlowView(CardOrderActivity $this, CardOrderFlowViewImpl flowView) {
        $this.flowView = flowView;
    }

    public static void injectPresenter(CardOrderActivity $this, CardOrderActivityPresenter presenter) {
        $this.presenter = presenter;
    }

    public static void injectRouter(CardOrderActivity $this, AppRouter router) {
        $this.router = router;
    }
}
