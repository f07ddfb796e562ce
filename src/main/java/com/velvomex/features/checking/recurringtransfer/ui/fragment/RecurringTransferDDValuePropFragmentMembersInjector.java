/*
 * Static setters that fill RecurringTransferDDValuePropFragment fields: injectPresenter writes
 * presenter and injectAdapter writes adapter. Each replaces its field with the argument exactly as
 * passed, null included, and returns nothing.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferDDValuePropPresenter;

public abstract class RecurringTransferDDValuePropFragmentMembersInjector implements dagger.MembersInjector {
  public static void injectPresenter(RecurringTransferDDValuePropFragment instance,
      RecurringTransferDDValuePropPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(RecurringTransferDDValuePropFragment instance,
      DiffAdapter adapter) {
    instance.adapter = adapter;
  }
}
