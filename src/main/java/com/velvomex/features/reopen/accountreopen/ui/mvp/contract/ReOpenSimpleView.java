/*
 * Declares the smallest reopen view contract.
 */
package com.velvomex.features.reopen.accountreopen.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

/**
 * It has toolbar, item, alert, retry and empty-state roles, but no MessageView or CloseView, so
 * messages and closing cannot go through this type.
 */
public interface ReOpenSimpleView extends
        CombinedView,
        ToolbarEventListener,
        ItemsView,
        AlertView,
        Retryable,
        EmptyView {

}
