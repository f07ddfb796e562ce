/*
 * Static setters that fill RecurringTransferConfirmFragment fields: injectPresenter sets presenter
 * and injectAdapter sets adapter. Each overwrites its field with the argument as given, null
 * included, and returns nothing.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferConfirmPresenter;

public abstract class RecurringTransferConfirmFragmentMembersInjector implements dagger.MembersInjector {
  public static void injectPresenter(RecurringTransferConfirmFragment instance,
      RecurringTransferConfirmPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(RecurringTransferConfirmFragment instance,
      DiffAdapter adapter) {
    instance.adapter = adapter;
  }
}
