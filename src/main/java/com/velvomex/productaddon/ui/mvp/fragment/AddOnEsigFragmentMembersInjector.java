/*
 * Static setters that copy each dependency straight into an AddOnEsigFragment field, overwriting
 * any earlier value with no null check; several field names differ from the method and parameter
 * names.
 */
package com.velvomex.productaddon.ui.mvp.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.productaddon.ui.mvp.presenter.AddOnEsigPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.utils.Defaults;

import dagger.MembersInjector;

public abstract class AddOnEsigFragmentMembersInjector implements MembersInjector<AddOnEsigFragment> {
  public static void injectAdapter(AddOnEsigFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectController(AddOnEsigFragment instance,
      GlossaryBottomSheetController controller) {
    instance.glossaryViewController = controller;
  }

  /**
   * The baseUtils parameter is a HelpDialogLauncher and is stored in helpDialogLauncher, so trace
   * its use by that field name.
   */
  public static void injectBaseUtils(AddOnEsigFragment instance, HelpDialogLauncher baseUtils) {
    instance.helpDialogLauncher = baseUtils;
  }

  public static void injectStashUtils(AddOnEsigFragment instance, Defaults stashUtils) {
    // The stashUtils value, a Defaults, is stored in the inlineFunctions field.
    instance.inlineFunctions = stashUtils;
  }

  public static void injectPresenter(AddOnEsigFragment instance, AddOnEsigPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(AddOnEsigFragment instance, AppRouter router) {
    instance.router = router;
  }
}
