/*
 * Static setters that write an injected TipsActivityView, TipDetailsPresenter2 and
 * ToolbarLifecycleObserver directly into TipsActivity's fields.
 */
package com.velvomex.features.invest.tips.ui.activity;

import com.velvomex.features.invest.tips.ui.mvp.presenter.TipDetailsPresenter2;
import com.velvomex.features.invest.tips.ui.mvp.view.TipsActivityView;
import com.velvomex.toolbar.ToolbarLifecycleObserver;

public abstract class TipsActivity_MembersInjector implements dagger.MembersInjector {
    public static void injectView(TipsActivity tipsActivity, TipsActivityView tipsActivityView) {
        tipsActivity.view = tipsActivityView;
    }

    public static void injectPresenter(TipsActivity tipsActivity, TipDetailsPresenter2 tipDetailsPresenter2) {
        tipsActivity.presenter = tipDetailsPresenter2;
    }

    /**
     * injectToolbarPresenter writes the toolbarLifecycleObserver field; it sets no presenter
     * field.
     */
    public static void injectToolbarPresenter(TipsActivity tipsActivity, ToolbarLifecycleObserver toolbarLifecycleObserver) {
        tipsActivity.toolbarLifecycleObserver = toolbarLifecycleObserver;
    }
}
