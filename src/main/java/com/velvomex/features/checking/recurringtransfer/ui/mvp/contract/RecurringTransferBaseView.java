/*
 * Merges CombinedView, AlertView and ToolbarEventListener into one view type without adding any
 * methods of its own.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface RecurringTransferBaseView extends CombinedView, AlertView, ToolbarEventListener {
}
