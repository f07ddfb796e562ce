/*
 * View contract for add-on screens that navigate. It combines seven shared view interfaces with
 * loading, web-view navigation and back calls.
 */
package com.velvomex.productaddon.ui.mvp.contract;

import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.utils.ui.ResultCallback;

public interface AddOnNavigationView extends
        CombinedView,
        AlertView,
        ClickableView,
        CloseView,
        ResultCallback,
        ToolbarEventListener,
        ItemsView {
    /**
     * Loading uses a separate show and hide pair, so each showLoading needs a later hideLoading to
     * undo it.
     */
    void showLoading();
    void hideLoading();
    /**
     * The target is described by a WebViewModel from the router package.
     */
    void navigateTo(WebViewModel model);
    void navigateBack();
}
