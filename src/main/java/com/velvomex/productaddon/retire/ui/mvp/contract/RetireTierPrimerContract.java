/*
 * View contract for the retire tier primer screen, built only from inherited interfaces, among
 * them BottomSheetLayoutView from the bottom-sheet feature.
 */
package com.velvomex.productaddon.retire.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Finishable;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.TimedActionView;

/**
 * The body is empty, so implementers owe exactly the methods of the eight extended interfaces.
 */
public interface RetireTierPrimerContract extends
        CombinedView,
        ToolbarEventListener,
        ItemsView,
        ClickableView,
        TimedActionView,
        AlertView,
        Finishable,
        BottomSheetLayoutView {

}
