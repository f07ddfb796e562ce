package com.velvomex.productaddon.ui.mvp.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

/**
 * View contract of the add-on e-signature screen.
 */
public interface AddOnEsigContract extends CombinedView, ToolbarEventListener, ItemsView, ClickableView, AlertView {

}
