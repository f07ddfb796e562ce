/*
 * Static helpers that each store one dependency into a field of CustodianAddressSelectorFragment.
 * That field must be visible within this package for these direct assignments to compile.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianAddressSelectorPresenter;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

/**
 * The class is abstract and defines only the static helpers below. Each helper writes a single
 * field and leaves the fragment's other fields untouched.
 */
public abstract class AddressSelectorMembersInjector implements MembersInjector<CustodianAddressSelectorFragment> {
  /**
   * Overwrites any earlier value and does no null check, so a null adapter is stored as is.
   */
  public static void injectAdapter(CustodianAddressSelectorFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDialogLauncher(CustodianAddressSelectorFragment instance,
      HelpDialogLauncher dialogLauncher) {
    instance.dialogLauncher = dialogLauncher;
  }

  public static void injectPresenter(CustodianAddressSelectorFragment instance,
      CustodianAddressSelectorPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToolbar(CustodianAddressSelectorFragment instance,
      ToolbarModelFactory toolbarBinderFactory) {
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }
}
