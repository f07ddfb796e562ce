/*
 * Static helpers that each write one dependency into a package-visible field of
 * CustodianConfirmFirstInvestmentFragment. They cover the presenter along with the bank account,
 * settings, toolbar and transaction loader collaborators. The calls are independent: none reads
 * another field or checks for null, so the order of calls does not matter.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore;
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianConfirmFirstInvestmentPresenter;
import com.velvomex.features.invest.loader.api.mapper.TransactionLoaderMapper;
import com.velvomex.features.invest.loader.ui.view.LoaderFragmentController;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.utils.AppSettings;

import dagger.MembersInjector;

public abstract class ConfirmFirstInvestmentMembersInjector implements
    MembersInjector<CustodianConfirmFirstInvestmentFragment> {
  /**
   * The store ends up in the field named bankInfo, so fragment code reaches the external bank
   * account through that name.
   */
  public static void injectExternalBankAccount(CustodianConfirmFirstInvestmentFragment instance,
      ExternalBankAccountStore bankInfo) {
    instance.bankInfo = bankInfo;
  }

  /**
   * The fragment reads this AppSettings through its deviceInfo field; the helper's name does not
   * point to that target.
   */
  public static void injectHelper(CustodianConfirmFirstInvestmentFragment instance,
      AppSettings deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectPresenter(CustodianConfirmFirstInvestmentFragment instance,
      CustodianConfirmFirstInvestmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToolbar(CustodianConfirmFirstInvestmentFragment instance,
      ToolbarModelFactory toolbarBinderFactory) {
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }

  /**
   * The mapper and the loader view are set by separate calls, and setting one leaves the other
   * field as it was.
   */
  public static void injectMapper(CustodianConfirmFirstInvestmentFragment instance,
      TransactionLoaderMapper transactionLoaderModelMapper) {
    instance.transactionLoaderModelMapper = transactionLoaderModelMapper;
  }

  public static void injectLoaderView(CustodianConfirmFirstInvestmentFragment instance,
      LoaderFragmentController transactionLoaderView) {
    instance.transactionLoaderView = transactionLoaderView;
  }
}
