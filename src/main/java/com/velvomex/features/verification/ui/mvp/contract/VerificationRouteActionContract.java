/*
 * View contract with presenter arguments, item display, toolbar events and click handling, plus
 * openRoute for a web view model; its members match VerificationRouteContract except for that
 * method's name.
 */
package com.velvomex.features.verification.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface VerificationRouteActionContract extends PresenterArgs, ItemsView, ToolbarEventListener, ClickableView {
    void openRoute(WebViewModel model);
}
