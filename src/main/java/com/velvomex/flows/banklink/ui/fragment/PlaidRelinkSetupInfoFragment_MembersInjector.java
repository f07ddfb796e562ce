/*
 * Static setters that each store one injected collaborator on the relink setup-info fragment, a
 * plain assignment per field with no null check. Each writes a distinct field, so the calls can
 * run in any order.
 */
package com.velvomex.flows.banklink.ui.fragment;

import com.velvomex.flows.banklink.manager.PlaidBankLinkServiceManager;
import com.velvomex.flows.banklink.ui.mvp.presenter.PlaidRelinkSetupInfoPresenter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter;
import com.velvomex.router.AppRouter;

public abstract class PlaidRelinkSetupInfoFragment_MembersInjector implements dagger.MembersInjector {
  public static void injectBottomSheetView(PlaidRelinkSetupInfoFragment instance,
      BottomSheetPresenter bottomSheetView) {
    // The bottom-sheet presenter is stored as bottomSheetMenu.
    instance.bottomSheetMenu = bottomSheetView;
  }

  public static void injectServiceManager(PlaidRelinkSetupInfoFragment instance,
      PlaidBankLinkServiceManager serviceManager) {
    // The service manager goes into the field named after its full type.
    instance.plaidBankLinkServiceManager = serviceManager;
  }

  public static void injectPresenter(PlaidRelinkSetupInfoFragment instance,
      PlaidRelinkSetupInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(PlaidRelinkSetupInfoFragment instance, AppRouter router) {
    instance.router = router;
  }
}
