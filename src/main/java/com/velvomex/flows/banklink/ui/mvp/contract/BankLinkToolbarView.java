/*
 * Marker contract that declares no methods of its own and combines retry, combined-view, alert,
 * error and toolbar-event behaviour into a single type for a view to implement.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ErrorView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface BankLinkToolbarView extends Retryable,
                                      CombinedView,
                                      AlertView,
                                      ErrorView,
                                      ToolbarEventListener {

}
