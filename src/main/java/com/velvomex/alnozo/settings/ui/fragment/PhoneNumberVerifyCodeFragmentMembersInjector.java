/*
 * Static setters that put a presenter, a keyboard helper and a list adapter into fields of a
 * PhoneNumberVerifyCodeFragment. Unlike the email verify code injector, this one supplies an
 * adapter and a keyboard helper and no snackbar view.
 */
package com.velvomex.alnozo.settings.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberVerifyCodePresenter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class PhoneNumberVerifyCodeFragmentMembersInjector implements MembersInjector<PhoneNumberVerifyCodeFragment> {
  public static void injectPresenter(PhoneNumberVerifyCodeFragment instance,
      PhoneNumberVerifyCodePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectKeyboardUtils(PhoneNumberVerifyCodeFragment instance,
      KeyboardUtils keyboardUtils) {
    instance.keyboardUtils = keyboardUtils;
  }

  public static void injectAdapter(PhoneNumberVerifyCodeFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }
}
