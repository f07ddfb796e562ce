/*
 * Marker contract that only combines presenter arguments, item display, toolbar events and click
 * handling, adding no methods of its own.
 */
package com.velvomex.features.verification.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface VerificationBaseView extends PresenterArgs, ItemsView, ToolbarEventListener, ClickableView {
}
