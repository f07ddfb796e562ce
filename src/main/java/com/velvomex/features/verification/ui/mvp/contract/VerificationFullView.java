/*
 * Marker contract that combines combined-view, click and toolbar event behavior, with no methods
 * of its own.
 */
package com.velvomex.features.verification.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface VerificationFullView extends CombinedView, ClickableView, ToolbarEventListener {
}
