/*
 * View contract that sets a subtitle String and inherits presenter arguments, toolbar events, item
 * lists, a bottom-sheet model, an empty state and closing.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetModelView;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface BankLinkTitleView extends PresenterArgs, ToolbarEventListener, ItemsView, BottomSheetModelView, EmptyView, CloseView {

    public void setSubtitle(String subtitle);
}
