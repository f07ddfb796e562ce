/*
 * Static setters that assign an adapter and a presenter directly to an AddOnCompletionFragment's
 * package-visible fields, replacing any earlier value with no null check.
 */
package com.velvomex.productaddon.ui.mvp.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.productaddon.ui.mvp.presenter.AddOnCompletionPresenter;

import dagger.MembersInjector;

public abstract class AddOnCompletionFragmentMembersInjector implements MembersInjector<AddOnCompletionFragment> {
  public static void injectAdapter(AddOnCompletionFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(AddOnCompletionFragment instance,
      AddOnCompletionPresenter presenter) {
    instance.presenter = presenter;
  }
}
