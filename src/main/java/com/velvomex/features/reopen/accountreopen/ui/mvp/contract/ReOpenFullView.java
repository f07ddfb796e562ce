/*
 * Declares the view contract for a full-screen reopen page.
 */
package com.velvomex.features.reopen.accountreopen.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.MessageView;
import com.velvomex.ui.core.functional.view.Retryable;

/**
 * Adds no methods of its own. Compared with the bottom-sheet contract, it drops
 * BottomSheetDismissView and adds EmptyView, so a presenter can show an empty state but has no
 * sheet to dismiss.
 */
public interface ReOpenFullView extends
        CombinedView,
        ToolbarEventListener,
        MessageView,
        ItemsView,
        CloseView,
        AlertView,
        Retryable,
        EmptyView {

}
