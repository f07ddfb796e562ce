/*
 * Static setters that write an adapter and a presenter straight into an
 * AddOnAccountReceiptFragment's package-visible fields, each overwriting any earlier value with no
 * null check.
 */
package com.velvomex.productaddon.ui.mvp.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.productaddon.ui.mvp.presenter.AddOnAccountReceiptPresenter;

import dagger.MembersInjector;

public abstract class AddOnAccountReceiptFragmentMembersInjector implements MembersInjector<AddOnAccountReceiptFragment> {
  public static void injectAdapter(AddOnAccountReceiptFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(AddOnAccountReceiptFragment instance,
      AddOnAccountReceiptPresenter presenter) {
    instance.presenter = presenter;
  }
}
