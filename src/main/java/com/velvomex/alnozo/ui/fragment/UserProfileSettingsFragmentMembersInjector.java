/*
 * Three static setters assign a divider decoration factory, a presenter and an adapter directly to
 * a UserProfileSettingsFragment's fields. They are order-independent and store each argument, null
 * or not, as passed.
 */
package com.velvomex.alnozo.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory;
import com.velvomex.alnozo.ui.mvp.presenter.UserProfileSettingsPresenter;

import dagger.MembersInjector;

public abstract class UserProfileSettingsFragmentMembersInjector implements MembersInjector<UserProfileSettingsFragment> {
  /**
   * Because this is a direct field access, this class depends on the fragment keeping the
   * decorationFactory name.
   */
  public static void injectDecorationFactory(UserProfileSettingsFragment instance,
      DividerDecorationFactory decorationFactory) {
    instance.decorationFactory = decorationFactory;
  }

  public static void injectPresenter(UserProfileSettingsFragment instance,
      UserProfileSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(UserProfileSettingsFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }
}
