/*
 * Static setters that write a presenter, a list adapter and a keyboard helper into fields of a
 * PhoneNumberEditFragment, the same three kinds the email edit injector sets.
 */
package com.velvomex.alnozo.settings.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.alnozo.settings.ui.mvp.presenter.PhoneNumberEditPresenter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

/**
 * Abstract with only static members, so it is used without creating an instance.
 */
public abstract class PhoneNumberEditFragmentMembersInjector implements MembersInjector<PhoneNumberEditFragment> {
  public static void injectPresenter(PhoneNumberEditFragment instance,
      PhoneNumberEditPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(PhoneNumberEditFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectKeyboardUtils(PhoneNumberEditFragment instance,
      KeyboardUtils keyboardUtils) {
    instance.keyboardUtils = keyboardUtils;
  }
}
