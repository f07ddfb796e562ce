/*
 * Merges seven view contracts, from CombinedView to CloseView, into one type and declares no
 * methods of its own, so an implementer must supply every method those seven parents declare.
 */
package com.velvomex.common.account.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.MessageView;

public interface ResetPasswordView extends CombinedView, ItemsView, MessageView, AlertView,
        ToolbarEventListener, EmptyView, CloseView {
}
