/*
 * Stores the given MixpanelLogger in a BankBalanceWidgetProvider's mixpanelLogger field without a
 * null check.
 */
package com.velvomex.widgets.bank.bankBalance;

import com.velvomex.mixpanel.MixpanelLogger;

import dagger.MembersInjector;

public abstract class BankBalanceWidgetProvider_MembersInjector implements MembersInjector<BankBalanceWidgetProvider> {
  public static void injectMixpanel(BankBalanceWidgetProvider instance, MixpanelLogger mixpanel) {
    instance.mixpanelLogger = mixpanel;
  }
}
