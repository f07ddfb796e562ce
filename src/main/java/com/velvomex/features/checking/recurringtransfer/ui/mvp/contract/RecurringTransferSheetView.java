/*
 * Has the same three parents as RecurringTransferBaseView but is a distinct type. An implementer
 * of one does not implement the other.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface RecurringTransferSheetView extends CombinedView, AlertView, ToolbarEventListener {
}
