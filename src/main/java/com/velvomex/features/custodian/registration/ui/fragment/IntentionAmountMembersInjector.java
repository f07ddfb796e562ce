/*
 * Static helpers that each assign one dependency to a package-visible field of
 * IntentionAmountSelectorFragment, with no null check. The fragment reads presenter, adapter and
 * toolbarHelper in onViewCreated, so those three must be set before its view is created.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory;
import com.velvomex.features.custodian.registration.ui.mvp.contract.FrequencyView;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertDisplayer;

import dagger.MembersInjector;

public abstract class IntentionAmountMembersInjector implements MembersInjector<IntentionAmountSelectorFragment> {
  /**
   * This adapter backs the fragment's RecyclerView. The spinner's adapter is not injected; the
   * fragment builds it itself in onViewCreated.
   */
  public static void injectAdapter(IntentionAmountSelectorFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAlertDialog(IntentionAmountSelectorFragment instance,
      AlertDisplayer alertDialog) {
    instance.alertDialog = alertDialog;
  }

  public static void injectItemDecoration(IntentionAmountSelectorFragment instance,
      DividerDecorationFactory itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  /**
   * The fragment's onRetry calls showHelpDialog on this field, so it must be set before onRetry
   * runs or that call throws NullPointerException.
   */
  public static void injectDialogLauncher(IntentionAmountSelectorFragment instance,
      HelpDialogLauncher dialogLauncher) {
    instance.dialogLauncher = dialogLauncher;
  }

  public static void injectController(IntentionAmountSelectorFragment instance,
      GlossaryBottomSheetController controller) {
    instance.controller = controller;
  }

  /**
   * The parameter is typed FrequencyView to match the fragment field, so any FrequencyView
   * implementation can be supplied.
   */
  public static void injectPresenter(IntentionAmountSelectorFragment instance,
      FrequencyView presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stored as toolbarHelper, the field that onViewCreated uses to build the back app bar.
   */
  public static void injectToolbar(IntentionAmountSelectorFragment instance,
      ToolbarModelFactory toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
