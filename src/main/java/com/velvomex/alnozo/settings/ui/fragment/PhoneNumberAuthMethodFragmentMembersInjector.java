/*
 * Static setters that assign a presenter, a list adapter and a divider decoration factory to
 * fields of a PhoneNumberAuthMethodFragment. Each one writes one field and keeps no state of its
 * own. A null argument is stored as given, since nothing here checks it.
 */
package com.velvomex.alnozo.settings.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory;
import com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberAuthMethodPresenter;

import dagger.MembersInjector;

public abstract class PhoneNumberAuthMethodFragmentMembersInjector implements MembersInjector<PhoneNumberAuthMethodFragment> {
  public static void injectPresenter(PhoneNumberAuthMethodFragment instance,
      PhoneNumberAuthMethodPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(PhoneNumberAuthMethodFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDecorationFactory(PhoneNumberAuthMethodFragment instance,
      DividerDecorationFactory decorationFactory) {
    instance.decorationFactory = decorationFactory;
  }
}
