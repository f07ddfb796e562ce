/*
 * Static helpers that store the presenter and the toolbar factory into package-visible fields of
 * CustodianAmountFragment, one field per call.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianAmountPresenter;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

public abstract class AmountMembersInjector implements MembersInjector<CustodianAmountFragment> {
  /**
   * Can be called in any order. Each call overwrites only its own field and does no null check.
   */
  public static void injectPresenter(CustodianAmountFragment instance,
      CustodianAmountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToolbar(CustodianAmountFragment instance,
      ToolbarModelFactory toolbarBinderFactory) {
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }
}
