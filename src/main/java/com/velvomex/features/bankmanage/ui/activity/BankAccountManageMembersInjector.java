/*
 * Writes the presenter, flow view and router into a BankAccountManageActivity, one static method
 * per field. Each method assigns its argument as given, null included, and the order of calls is
 * left to the caller. The fields must be visible to this package.
 */
package com.velvomex.features.bankmanage.ui.activity;

import com.velvomex.features.bankmanage.ui.mvp.flowview.BankAccountManageFlowView;
import com.velvomex.features.bankmanage.ui.mvp.presenter.BankAccountManagePresenter;
import com.velvomex.router.Router;

import dagger.MembersInjector;

public abstract class BankAccountManageMembersInjector implements MembersInjector<BankAccountManageActivity> {
  public static void injectPresenter(BankAccountManageActivity instance,
      BankAccountManagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowView(BankAccountManageActivity instance,
      BankAccountManageFlowView flowView) {
    instance.flowView = flowView;
  }

  public static void injectRouter(BankAccountManageActivity instance, Router router) {
    instance.router = router;
  }
}
