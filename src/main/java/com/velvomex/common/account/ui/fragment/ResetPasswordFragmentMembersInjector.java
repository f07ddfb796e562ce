/*
 * Sets the KeyboardUtils, DiffAdapter and ResetPasswordPresenter dependencies of a
 * ResetPasswordFragment by writing its keyboardUtils, adapter and presenter fields.
 * injectNavigator is the setter that stores the KeyboardUtils argument, and no setter checks for
 * null or depends on another.
 */
package com.velvomex.common.account.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.common.account.ui.mvp.presenter.ResetPasswordPresenter;
import com.velvomex.utils.KeyboardUtils;

public abstract class ResetPasswordFragmentMembersInjector implements dagger.MembersInjector {
  public static void injectNavigator(ResetPasswordFragment instance, KeyboardUtils keyboardUtils) {
    instance.keyboardUtils = keyboardUtils;
  }

  public static void injectAdapter(ResetPasswordFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(ResetPasswordFragment instance,
      ResetPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
