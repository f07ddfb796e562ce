/*
 * Main card activation view contract. It declares only showCardActivation and inherits everything
 * else from ten view roles covering items and item updates, empty and loading states, closing,
 * result callbacks, alerts, and bottom-sheet layout and dismissal.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.LoadingView;
import com.velvomex.utils.ui.ResultCallback;

/**
 * An implementer must satisfy every listed role, so adding a parent here forces a change in each
 * implementing class.
 */
public interface CardActivationView extends CombinedView,
                                            ItemsView,
                                            ItemsUpdateView,
                                            EmptyView,
                                            CloseView,
                                            ResultCallback,
                                            LoadingView,
                                            AlertView,
                                            BottomSheetLayoutView,
                                            BottomSheetDismissView {
  /**
   * The only member declared here; it asks the view to show the card activation content itself.
   */
  void showCardActivation();
}
