/*
 * Marker view contract with no methods of its own. It unites presenter arguments, item display and
 * updates, toolbar events, retry, and bottom-sheet layout and dismissal, so an implementer must
 * provide every inherited member.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface BankLinkScreenView extends PresenterArgs, ItemsView, ItemsUpdateView, ToolbarEventListener, Retryable, BottomSheetLayoutView, BottomSheetDismissView {
}
