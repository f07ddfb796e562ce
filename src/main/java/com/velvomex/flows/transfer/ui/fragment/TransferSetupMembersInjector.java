/*
 * Abstract class of four static helpers, each writing one argument straight into the matching
 * field of a TransferSetupFragment, so they may run in any order.
 */
package com.velvomex.flows.transfer.ui.fragment;

import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferSetupPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class TransferSetupMembersInjector implements MembersInjector<TransferSetupFragment> {
  /**
   * The argument goes into bottomSheetMenu; like the other three helpers this is a direct field
   * write, so null is kept as given and a repeat call overwrites.
   */
  public static void injectBottomSheetView(TransferSetupFragment instance,
      BottomSheetDialogController bottomSheetMenu) {
    instance.bottomSheetMenu = bottomSheetMenu;
  }

  public static void injectUtils(TransferSetupFragment instance, KeyboardUtils keyboardUtils) {
    instance.keyboardUtils = keyboardUtils;
  }

  public static void injectPresenter(TransferSetupFragment instance,
      TransferSetupPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(TransferSetupFragment instance, AppRouter router) {
    instance.router = router;
  }
}
