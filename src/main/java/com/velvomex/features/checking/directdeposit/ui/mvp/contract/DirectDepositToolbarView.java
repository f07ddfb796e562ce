/*
 * Declares a type with no methods of its own, joining presenter arguments, toolbar events, item
 * display and view-model access.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.viewmodel.ViewModelComponent;

public interface DirectDepositToolbarView extends PresenterArgs, ToolbarEventListener, ItemsView,
        ViewModelComponent {
}
