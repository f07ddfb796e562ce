/*
 * Bottom-sheet view contract that presents an option as a title paired with an action. It also
 * inherits combined-view, alert, item-list, toolbar-event, bottom-sheet layout and dismissal
 * behaviour.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import kotlin.jvm.functions.Function0;

public interface BankLinkOptionView extends CombinedView,
                                     AlertView,
                                     ItemsView,
                                     ToolbarEventListener,
                                     BottomSheetLayoutView,
                                     BottomSheetDismissView {

    /**
     * The title id is a boxed Integer, so callers may pass null; the action is a no-argument
     * Kotlin lambda that returns Unit.
     */
    void showOption(Integer titleId, Function0<kotlin.Unit> action);
}
