/*
 * Its only setter writes the given InvestAccountsStore into a SetScheduleResultPresenter's
 * accountsManager field, overwriting any earlier value without a null check.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.presenter;

import com.velvomex.datamanager.account.invest.InvestAccountsStore;

import dagger.MembersInjector;

public abstract class SupportPresenterInjector
    implements MembersInjector {
  public static void injectInvestAccount(SetScheduleResultPresenter instance,
      InvestAccountsStore accountsManager) {
    instance.accountsManager = accountsManager;
  }
}
