/*
 * Declares no methods of its own: everything an implementer must provide comes from the eight
 * interfaces it extends, so a new capability is added by extending one more interface here.
 */
package com.velvomex.features.reopen.contentmoat.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.MessageView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface ContentMoatScreenView extends CombinedView, ToolbarEventListener, MessageView,
    ItemsView, CloseView, AlertView, Retryable, EmptyView {
}
