/*
 * Static setters for RecurringTransferSetupFragment: the presenter, adapter, keyboardUtils and
 * dialogLauncher fields are each written directly from the argument, with no validation. The four
 * setters do not depend on one another, so any call order leaves the same state.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferSetupPresenter;
import com.velvomex.utils.KeyboardUtils;

public abstract class RecurringTransferSetupFragmentMembersInjector implements dagger.MembersInjector {
  public static void injectPresenter(RecurringTransferSetupFragment instance,
      RecurringTransferSetupPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(RecurringTransferSetupFragment instance,
      DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectKeyboardUtils(RecurringTransferSetupFragment instance,
      KeyboardUtils keyboardUtils) {
    instance.keyboardUtils = keyboardUtils;
  }

  /**
   * The DialogShower is stored in the field named dialogLauncher.
   */
  public static void injectDialog(RecurringTransferSetupFragment instance,
      DialogShower dialogLauncher) {
    instance.dialogLauncher = dialogLauncher;
  }
}
