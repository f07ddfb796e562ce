/*
 * View contract covering titles, loading and error states, dialogs, navigation, URL opening and
 * starting the move-money flow, on top of MvpView, Finishable and Retryable. The nested helper
 * forwards startMoveMoneyFlow calls that leave out the destination.
 */
package com.velvomex.features.checking.accountmanagement.ui.mvp.contract;

import com.velvomex.mvp.MvpView;
import com.velvomex.router.checking.CheckingDestination;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.ui.core.functional.view.Finishable;
import com.velvomex.ui.core.functional.view.Retryable;

public interface AccountManagementView extends MvpView, Finishable, Retryable {

  void showTitle(String title);

  void showLoading();

  void showError();

  void startMoveMoneyFlow(String externalAccountId, CheckingDestination destination);

  void navigateBack();

  void showAccountDetails(WebViewModel webViewModel);

  void refreshAccounts();

  void showDialog();

  void hideProgress();

  void showEmptyState();

  void showMessage(String message);

  void dismissDialog();

  void openUrl(String URL);

  abstract class AccountManagementViewDefaults {
    // Default-argument bridge: bit 2 of the mask means the destination was omitted.
    public static void startMoveMoneyFlow(
        AccountManagementView accountManagementView,
        String externalAccountId,
        CheckingDestination destination,
        int defaultsMask,
        Object handler
    ) {
      // Any non-null handler aborts with UnsupportedOperationException before the view is touched.
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startMoveMoneyFlow");
      }
      // Worked masks: 0 passes destination through, while 2 or 3 replace it with null even when
      // one was given; externalAccountId always passes unchanged.
      accountManagementView.startMoveMoneyFlow(externalAccountId, (defaultsMask & 2) != 0 ? null : destination);
    }
  }
}
