/*
 * Static setters that assign a presenter, a list adapter and a divider decoration factory directly
 * to fields of a PhoneNumberShowFragment.
 */
package com.velvomex.alnozo.settings.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory;
import com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberShowPresenter;

import dagger.MembersInjector;

public abstract class PhoneNumberShowFragmentMembersInjector implements MembersInjector<PhoneNumberShowFragment> {
  /**
   * The presenter is stored in the field numberShowPresenter, unlike the field named presenter
   * that the edit and verify injectors set.
   */
  public static void injectNumberShowPresenter(PhoneNumberShowFragment instance,
      PhoneNumberShowPresenter numberShowPresenter) {
    instance.numberShowPresenter = numberShowPresenter;
  }

  public static void injectAdapter(PhoneNumberShowFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectRecyclerDecorationFactory(PhoneNumberShowFragment instance,
      DividerDecorationFactory recyclerDecorationFactory) {
    instance.recyclerDecorationFactory = recyclerDecorationFactory;
  }
}
