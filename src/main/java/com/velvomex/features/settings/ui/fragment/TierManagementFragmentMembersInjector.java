/*
 * Static setters that assign each injected dependency straight into a TierManagementFragment
 * field, eight in all; each is a plain assignment with no null check, and every target field must
 * stay visible within this package.
 */
package com.velvomex.features.settings.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.configuration.AppConfig;
import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView;
import com.velvomex.features.settings.ui.mvp.presenter.TierManagementPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.utils.ContactUtil;

import dagger.MembersInjector;

public abstract class TierManagementFragmentMembersInjector implements MembersInjector {
  /**
   * Each setter writes a different field, so calling them in any order yields the same state.
   */
  public static void injectRouter(TierManagementFragment instance, AppRouter router) {
    instance.router = router;
  }

  /**
   * The setter name says dialog factory, but it fills the dialogs field with a DialogShower.
   */
  public static void injectDialogFactory(TierManagementFragment instance, DialogShower dialogs) {
    instance.dialogs = dialogs;
  }

  public static void injectGlossaryViewController(TierManagementFragment instance,
      GlossaryBottomSheetController glossaryViewController) {
    instance.glossaryViewController = glossaryViewController;
  }

  public static void injectContactUtil(TierManagementFragment instance, ContactUtil contactUtil) {
    instance.contactUtil = contactUtil;
  }

  public static void injectBottomSheetViewNew(TierManagementFragment instance,
      BottomSheetDialogView bottomSheetViewNew) {
    instance.bottomSheetViewNew = bottomSheetViewNew;
  }

  /**
   * Stores the AppConfig under the field name environmentConfiguration, which matches the setter
   * rather than the type.
   */
  public static void injectEnvironmentConfiguration(TierManagementFragment instance,
      AppConfig environmentConfiguration) {
    instance.environmentConfiguration = environmentConfiguration;
  }

  public static void injectPresenter(TierManagementFragment instance,
      TierManagementPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(TierManagementFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }
}
