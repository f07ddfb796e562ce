/*
 * Page-level view contract combining four shared view interfaces with calls for account details,
 * an empty message, a subtitle and content.
 */
package com.velvomex.features.checking.accountmanagement.ui.mvp.contract;

import com.velvomex.router.model.WebViewModel;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface AccountManagementPageView extends CombinedView, AlertView, ItemsView, CloseView {
  /**
   * Takes a WebViewModel, the same type AccountManagementView.showAccountDetails receives.
   */
  void showAccountModel(WebViewModel webViewModel);

  void showEmptyMessage();

  void showSubtitle(String message);

  void showContent();
}
