/*
 * Static setters for RecurringTransferSuccessFragment: injectPresenter fills presenter and
 * injectAdapter fills adapter. Each simply overwrites its field with the argument, null included,
 * independent of the other's order.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferSuccessPresenter;

public abstract class RecurringTransferSuccessFragmentMembersInjector implements dagger.MembersInjector {
  public static void injectPresenter(RecurringTransferSuccessFragment instance,
      RecurringTransferSuccessPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(RecurringTransferSuccessFragment instance,
      DiffAdapter adapter) {
    instance.adapter = adapter;
  }
}
