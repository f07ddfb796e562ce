/*
 * Gives an existing TransferAndDirectDepositAggregator its checking account store and checking
 * service by writing each one straight into a field. Neither setter checks its argument, so a null
 * is stored as is. The two fields are independent, so the setters can run in either order.
 */
package com.velvomex.features.checking.integration.aggregator;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.integration.CheckingService;

import dagger.MembersInjector;

public abstract class AggregatorMembersInjector implements MembersInjector {

  public static void injectAccount(TransferAndDirectDepositAggregator instance,
      CheckingAccountStore accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectService(TransferAndDirectDepositAggregator instance,
      CheckingService checkingService) {
    instance.checkingService = checkingService;
  }
}
