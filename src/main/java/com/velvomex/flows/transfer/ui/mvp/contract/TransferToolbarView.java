/*
 * A view with no methods of its own that joins CombinedView with toolbar events.
 */
package com.velvomex.flows.transfer.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface TransferToolbarView extends CombinedView, ToolbarEventListener { }
