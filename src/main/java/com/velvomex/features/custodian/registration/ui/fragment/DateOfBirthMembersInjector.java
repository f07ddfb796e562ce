/*
 * Static helpers that each assign one dependency to a package-visible field of
 * CustodianDateOfBirthFragment. Each call is independent of the others and stores its argument
 * without a null check.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianDateOfBirthPresenter;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class DateOfBirthMembersInjector implements MembersInjector<CustodianDateOfBirthFragment> {
  /**
   * A later call replaces the adapter stored by an earlier one.
   */
  public static void injectAdapter(CustodianDateOfBirthFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDialogLauncher(CustodianDateOfBirthFragment instance,
      HelpDialogLauncher dialogLauncher) {
    instance.dialogLauncher = dialogLauncher;
  }

  /**
   * The KeyboardUtils argument goes into the keyboardUtils field; the helper's name does not say
   * which field it fills.
   */
  public static void injectHelper(CustodianDateOfBirthFragment instance,
      KeyboardUtils keyboardUtils) {
    instance.keyboardUtils = keyboardUtils;
  }

  public static void injectPresenter(CustodianDateOfBirthFragment instance,
      CustodianDateOfBirthPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The factory lands in toolbarBinderFactory, the same field name the other custodian fragments
   * here use.
   */
  public static void injectToolbar(CustodianDateOfBirthFragment instance,
      ToolbarModelFactory toolbarBinderFactory) {
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }
}
