/*
 * View contract that joins the combined, toolbar-event, items and alert view roles and adds one
 * call of its own.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.contract;

import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface CardActivationRouterView extends
                                          CombinedView,
                                          ToolbarEventListener,
                                          ItemsView,
                                          AlertView {

  /**
   * Receives the WebViewModel for the route to display; what is rendered is left to the
   * implementing view.
   */
  void showRoute(WebViewModel   model);
}
