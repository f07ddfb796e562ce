/*
 * Static setters that each place one dependency into an AutoStashHomeFragment: a list adapter, two
 * routers, a bottom sheet presenter and view, a dialog shower, a chat experiment checker and the
 * screen presenter. Each writes the reference straight into the field with no null check, so those
 * fields must not be private for the assignment to compile, and calling a setter again overwrites
 * the earlier value.
 */
package com.velvomex.features.autostash.home.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.ai.chat.util.AiChatExperimentChecker;
import com.velvomex.features.autostash.home.ui.mvp.presenter.AutoStashHomePresenter;
import com.velvomex.features.banklink.entry.BankLinkEntryFlow;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter;
import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.router.AppRouter;
import com.velvomex.router.checking.RouteLauncher;

public abstract class AutoStashHomeFragment_MembersInjector implements dagger.MembersInjector {

  public static void injectAdapter(AutoStashHomeFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBankLinkEntryFlowRouter(AutoStashHomeFragment instance,
      BankLinkEntryFlow bankLinkEntryFlowRouter) {
    instance.bankLinkEntryFlowRouter = bankLinkEntryFlowRouter;
  }

  /**
   * The bottom sheet presenter and its view arrive through separate setters; nothing here links
   * one to the other.
   */
  public static void injectBottomSheetController(AutoStashHomeFragment instance,
      BottomSheetPresenter bottomSheetController) {
    instance.bottomSheetController = bottomSheetController;
  }

  public static void injectBottomSheetView(AutoStashHomeFragment instance,
      BottomSheetDialogView bottomSheetView) {
    instance.bottomSheetView = bottomSheetView;
  }

  public static void injectChatExperiment(AutoStashHomeFragment instance,
      AiChatExperimentChecker chatExperiment) {
    instance.chatExperiment = chatExperiment;
  }

  /**
   * The RouteLauncher stored here is a different type from the AppRouter set by injectRouter, so
   * the two routers occupy separate fields.
   */
  public static void injectCheckingRouter(AutoStashHomeFragment instance,
      RouteLauncher checkingRouter) {
    instance.checkingRouter = checkingRouter;
  }

  public static void injectDialogLauncher(AutoStashHomeFragment instance,
      DialogShower dialogLauncher) {
    instance.dialogLauncher = dialogLauncher;
  }

  public static void injectPresenter(AutoStashHomeFragment instance,
      AutoStashHomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(AutoStashHomeFragment instance, AppRouter router) {
    instance.router = router;
  }
}
