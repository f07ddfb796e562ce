/*
 * Groups the CombinedView, ItemsView, AlertView, ToolbarEventListener and Retryable contracts into
 * one view type and adds openUrl, which takes a java.net.URL rather than a string.
 */
package com.velvomex.common.account.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

import java.net.URL;

public interface AccountStatementsView extends CombinedView, ItemsView, AlertView,
        ToolbarEventListener, Retryable {
    void openUrl(URL url);
}
