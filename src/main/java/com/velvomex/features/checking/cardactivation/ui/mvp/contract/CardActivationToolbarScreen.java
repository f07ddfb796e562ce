/*
 * Contract with no members of its own that joins the combined, alert and toolbar-event view roles.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface CardActivationToolbarScreen extends CombinedView, AlertView, ToolbarEventListener {
}
