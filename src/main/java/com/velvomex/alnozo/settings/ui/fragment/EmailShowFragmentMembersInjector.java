/*
 * Static setters that assign a presenter, a list adapter and a divider decoration factory directly
 * to fields of an EmailShowFragment. Each call overwrites its field, so calling one twice keeps
 * the later value, and the setters can run in any order.
 */
package com.velvomex.alnozo.settings.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory;
import com.velvomex.alnozo.settings.ui.mvp.presenter.EmailShowPresenter;

import dagger.MembersInjector;

public abstract class EmailShowFragmentMembersInjector implements MembersInjector<EmailShowFragment> {
  public static void injectShowPresenter(EmailShowFragment instance,
      EmailShowPresenter showPresenter) {
    instance.showPresenter = showPresenter;
  }

  public static void injectAdapter(EmailShowFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectRecyclerDecorationFactory(EmailShowFragment instance,
      DividerDecorationFactory recyclerDecorationFactory) {
    instance.recyclerDecorationFactory = recyclerDecorationFactory;
  }
}
