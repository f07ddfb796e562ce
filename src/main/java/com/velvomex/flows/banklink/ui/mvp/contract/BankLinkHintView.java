/*
 * Bottom-sheet view contract that sets a hint text and inherits item display, closing, toolbar
 * events, and bottom-sheet layout and dismissal. setHint takes a CharSequence, so styled text can
 * be passed as well as a plain String.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface BankLinkHintView extends PresenterArgs, ItemsView, CloseView, ToolbarEventListener, BottomSheetLayoutView, BottomSheetDismissView {
    void setHint(CharSequence subtitle);
}
