/*
 * Bottom-sheet view contract that shows a plain String message. It inherits presenter arguments,
 * toolbar events, item lists, bottom-sheet layout, an empty state and closing. Unlike the hint
 * contract it does not extend BottomSheetDismissView, so implementers are not required to handle
 * dismissal.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface BankLinkInfoView extends PresenterArgs,
                                   ToolbarEventListener,
                                   ItemsView,
                                   BottomSheetLayoutView,
                                   EmptyView,
                                   CloseView {

    public void showInfo(String message);
}
