/*
 * Static setters that fill the dependencies of a BankBalanceUpdateJobService: the remote views
 * factory, the repository, the user manager and the OAuth token util. Each method writes one field
 * directly and checks nothing, so a null argument leaves that field null.
 */
package com.velvomex.widgets.bank.bankBalance;

import com.velvomex.datamanager.user.UserManager;
import com.velvomex.widgets.bank.bankBalance.factory.BankBalanceRemoteViewsFactory;
import com.velvomex.widgets.bank.bankBalance.repository.BankBalanceRepository;
import com.velvomex.widgets.common.WidgetOAuthTokenUtil;

import dagger.MembersInjector;

/**
 * Abstract, so it is never instantiated; callers invoke its static inject methods directly.
 */
public abstract class BankBalanceUpdateJob_MembersInjector implements MembersInjector<BankBalanceUpdateJobService> {
  public static void injectFactory(BankBalanceUpdateJobService instance,
      BankBalanceRemoteViewsFactory factory) {
    // Assigns the field directly, so the service's fields must be visible within this package and
    // must not be private.
    instance.bankBalanceViewFactory = factory;
  }

  public static void injectRepository(BankBalanceUpdateJobService instance,
      BankBalanceRepository repository) {
    instance.bankBalanceWidgetRepository = repository;
  }

  public static void injectUserManager(BankBalanceUpdateJobService instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectTokenUtil(BankBalanceUpdateJobService instance,
      WidgetOAuthTokenUtil tokenUtil) {
    instance.widgetOAuthTokenUtil = tokenUtil;
  }
}
