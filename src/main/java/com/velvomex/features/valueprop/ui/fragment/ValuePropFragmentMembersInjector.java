/*
 * Static setters that write each dependency straight into a field of a ValuePropFragment, so those
 * fields must be reachable from this package. Each setter only assigns; none checks for null or
 * depends on another having run first.
 */
package com.velvomex.features.valueprop.ui.fragment;

import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.router.AppRouter;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.utils.ContactUtil;

import dagger.MembersInjector;

import java.util.Map;

public abstract class ValuePropFragmentMembersInjector implements MembersInjector {
  public static void injectUtils(ValuePropFragment instance, ContactUtil resourceProvider) {
    // The ContactUtil argument is stored in the fragment's resourceProvider field.
    instance.resourceProvider = resourceProvider;
  }


  public static void injectBaseUtil(ValuePropFragment instance, HelpDialogLauncher dialogLauncher) {
    instance.dialogLauncher = dialogLauncher;
  }

  public static void injectToolbar(ValuePropFragment instance, ToolbarModelFactory toolbarController) {
    instance.toolbarController = toolbarController;
  }

  public static void injectRouter(ValuePropFragment instance, AppRouter router) {
    instance.router = router;
  }

  /**
   * The fragment's bottomSheetView is typed to take a BottomSheetDialogController, unlike the
   * scroll fragment's BottomSheetPresenter.
   */
  public static void injectBottomSheetView(ValuePropFragment instance,
      BottomSheetDialogController bottomSheetView) {
    instance.bottomSheetView = bottomSheetView;
  }

  public static void injectMap(ValuePropFragment instance, Map presenterProvider) {
    // The map is raw, so its key and value types are not checked at this assignment.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectController(ValuePropFragment instance,
      GlossaryBottomSheetController controller) {
    instance.controller = controller;
  }
}
