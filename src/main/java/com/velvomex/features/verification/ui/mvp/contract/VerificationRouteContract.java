/*
 * View contract with presenter arguments, item display, toolbar events and click handling, plus
 * navigate for a web view model; it mirrors VerificationRouteActionContract apart from that
 * method's name.
 */
package com.velvomex.features.verification.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface VerificationRouteContract extends PresenterArgs, ItemsView, ToolbarEventListener, ClickableView {
    void navigate(WebViewModel webView);
}
