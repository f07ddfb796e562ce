/*
 * Bundles the combined, alert, dialog and bottom-sheet layout and dismiss view contracts with
 * PresenterLifecycle's onCreate and onPause, and adds refreshScreen.
 */
package com.velvomex.mvp;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.DialogView;

public interface ScreenView extends CombinedView, PresenterLifecycle,
                                    AlertView, DialogView, BottomSheetLayoutView,
                                    BottomSheetDismissView {

   void refreshScreen();
}
