/*
 * A view contract that extends PresenterArgs and PresenterLifecycle with two calls: one shows
 * navigation from a URI, a toolbar title resource id and a NavigationIcon, and the other shows a
 * message string.
 */
package com.velvomex.features.checking.statements.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.toolbar.NavigationIcon;

import java.net.URI;

public interface StatementsNavigationView extends PresenterArgs, PresenterLifecycle {
        void showNavigation(URI url, int tempToolbarTitleId, NavigationIcon navigationIcon);
        void showMessage(String message);
}
