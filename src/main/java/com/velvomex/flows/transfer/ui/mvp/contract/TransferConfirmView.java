/*
 * The confirmation screen's view combines item lists, actions, empty state, toolbar events,
 * closing, alerts, and bottom sheet layout and dismissal from the interfaces it extends. On top of
 * those, it can clear its fields, hide a spinner, show completion and open route details from a
 * WebViewModel.
 */
package com.velvomex.flows.transfer.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface TransferConfirmView
    extends PresenterArgs, ItemsView, ActionHandler, EmptyView, ToolbarEventListener, CombinedView, CloseView, AlertView,
    BottomSheetLayoutView, BottomSheetDismissView {
  void clearFields();

  void hideSpinner();

  void showCompletion();

  void showRouteDetails(WebViewModel webViewModel);
}
