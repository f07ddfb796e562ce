/*
 * Static setters that assign dependencies directly into a ValuePropScrollFragment's fields. They
 * mirror the plain fragment's setters except for the bottom sheet type. Each one only stores its
 * argument, with no null check and no order it must follow.
 */
package com.velvomex.features.valueprop.ui.fragment;

import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.utils.ContactUtil;

import dagger.MembersInjector;

import java.util.Map;

public abstract class ValuePropScrollFragmentMembersInjector implements MembersInjector {
  public static void injectUtils(ValuePropScrollFragment instance, ContactUtil resourceProvider) {
    // The ContactUtil argument is stored in the fragment's resourceProvider field.
    instance.resourceProvider = resourceProvider;
  }


  public static void injectBaseUtil(ValuePropScrollFragment instance, HelpDialogLauncher dialogLauncher) {
    instance.dialogLauncher = dialogLauncher;
  }

  public static void injectToolbar(ValuePropScrollFragment instance, ToolbarModelFactory toolbarController) {
    instance.toolbarController = toolbarController;
  }

  public static void injectRouter(ValuePropScrollFragment instance, AppRouter router) {
    instance.router = router;
  }

  /**
   * Here bottomSheetView receives a BottomSheetPresenter, not the BottomSheetDialogController the
   * plain fragment takes.
   */
  public static void injectBottomSheetView(ValuePropScrollFragment instance,
      BottomSheetPresenter bottomSheetView) {
    instance.bottomSheetView = bottomSheetView;
  }

  public static void injectMap(ValuePropScrollFragment instance, Map presenterProvider) {
    // The raw Map is assigned unchecked, so any mismatch in its contents shows up only when the
    // fragment reads it.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectController(ValuePropScrollFragment instance,
      GlossaryBottomSheetController controller) {
    instance.controller = controller;
  }
}
