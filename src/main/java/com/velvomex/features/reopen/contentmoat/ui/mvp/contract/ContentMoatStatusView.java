/*
 * Contract that adds empty-state and network-error displays to the combined, toolbar and clickable
 * capabilities it extends.
 */
package com.velvomex.features.reopen.contentmoat.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface ContentMoatStatusView extends CombinedView, ToolbarEventListener, ClickableView {
    void showEmpty();
    void showNetworkError();
}
