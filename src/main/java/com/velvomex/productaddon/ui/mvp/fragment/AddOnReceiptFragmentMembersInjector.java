package com.velvomex.productaddon.ui.mvp.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.productaddon.ui.mvp.presenter.AddOnReceiptPresenter;

import dagger.MembersInjector;

/**
 * Static setters write straight into the fragment's fields, so those fields cannot be private.
 */
public abstract class AddOnReceiptFragmentMembersInjector implements MembersInjector<AddOnReceiptFragment> {
  public static void injectAdapter(AddOnReceiptFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(AddOnReceiptFragment instance, AddOnReceiptPresenter presenter) {
    instance.presenter = presenter;
  }
}
