/*
 * Assigns six dependencies, from the router and snackbar view to the presenter, straight into the
 * matching fields of a DataSharingFragment, each through its own static method. The methods keep
 * no state, can run in any order and store null as given.
 */
package com.velvomex.alnozo.ui.fragment;

import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.features.banklink.entry.BankLinkEntryFlow;
import com.velvomex.router.AppRouter;
import com.velvomex.snackbar.ui.SnackbarView;
import com.velvomex.alnozo.ui.mvp.presenter.DataSharingPresenter;

import dagger.MembersInjector;

public abstract class DataSharingFragmentMembersInjector implements MembersInjector<DataSharingFragment> {
  public static void injectRouter(DataSharingFragment instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectSnackbarView(DataSharingFragment instance, SnackbarView snackbarView) {
    instance.snackbarView = snackbarView;
  }

  /**
   * The DialogShower is kept in the field dialogLauncher.
   */
  public static void injectDialogLauncher(DataSharingFragment instance, DialogShower dialogLauncher) {
    instance.dialogLauncher = dialogLauncher;
  }

  public static void injectHelpDialogLauncher(DataSharingFragment instance,
      HelpDialogLauncher helpDialogLauncher) {
    instance.helpDialogLauncher = helpDialogLauncher;
  }

  /**
   * A BankLinkEntryFlow is stored under the name bankLinkEntryFlowRouter.
   */
  public static void injectBankLinkEntryFlowRouter(DataSharingFragment instance,
      BankLinkEntryFlow bankLinkEntryFlowRouter) {
    instance.bankLinkEntryFlowRouter = bankLinkEntryFlowRouter;
  }

  public static void injectPresenter(DataSharingFragment instance, DataSharingPresenter presenter) {
    instance.presenter = presenter;
  }
}
