/*
 * Static setters that each write one dependency (a presenter, a list adapter or a keyboard helper)
 * straight into a field of a given EmailEditFragment.
 */
package com.velvomex.alnozo.settings.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.alnozo.settings.ui.mvp.presenter.EmailEditPresenter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

/**
 * The direct field writes need those fields to be visible in this package, so they cannot be made
 * private.
 */
public abstract class EmailEditFragmentMembersInjector implements MembersInjector<EmailEditFragment> {
  public static void injectPresenter(EmailEditFragment instance, EmailEditPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(EmailEditFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectKeyboardUtils(EmailEditFragment instance, KeyboardUtils keyboardUtils) {
    instance.keyboardUtils = keyboardUtils;
  }
}
