/*
 * Static setters that write injected objects straight into WebViewFragment's presenter, router,
 * themeManager and toolbarBinderFactory fields, one field per call.
 */
package com.velvomex.features.webview.ui.fragment;

import com.velvomex.features.webview.ui.mvp.presenter.WebViewPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.theme.ThemeManager;
import com.velvomex.toolbar.ToolbarModelFactory;

public abstract class WebViewFragmentMembersInjector implements dagger.MembersInjector {
    public static void injectPresenter(WebViewFragment fragment, WebViewPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectRouter(WebViewFragment fragment, AppRouter router) {
        fragment.router = router;
    }

    public static void injectThemeManager(WebViewFragment fragment, ThemeManager themeManager) {
        fragment.themeManager = themeManager;
    }

    /**
     * The ToolbarModelFactory is stored in the field named toolbarBinderFactory; the names differ,
     * but the assignment is direct.
     */
    public static void injectToolbarModelFactory(WebViewFragment fragment, ToolbarModelFactory toolbarModelFactory) {
        fragment.toolbarBinderFactory = toolbarModelFactory;
    }
}
