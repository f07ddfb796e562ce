/*
 * View contract for a retire screen. It gathers ten shared view interfaces, covering toolbar
 * events, clicks, timed actions, alerts, closing, item lists, link text, result callbacks and
 * finishing, and adds only a loading toggle.
 */
package com.velvomex.productaddon.retire.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Finishable;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.LinkTextView;
import com.velvomex.ui.core.functional.view.TimedActionView;
import com.velvomex.utils.ui.ResultCallback;

public interface RetireScreenView extends
        CombinedView,
        ToolbarEventListener,
        ClickableView,
        TimedActionView,
        AlertView,
        CloseView,
        ItemsView,
        LinkTextView,
        ResultCallback,
        Finishable {
    /**
     * One boolean sets the loading state either way, unlike the separate showLoading and
     * hideLoading pair in AddOnNavigationView.
     */
    void setLoading(boolean loading);
}
