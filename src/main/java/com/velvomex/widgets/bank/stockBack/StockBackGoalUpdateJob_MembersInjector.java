/*
 * Static setters for a StockBackGoalUpdateJobService's dependencies: the view factory, the
 * repository, the user manager and the OAuth token util. Each writes one field straight into the
 * instance with no validation, so passing null leaves that field null.
 */
package com.velvomex.widgets.bank.stockBack;

import com.velvomex.datamanager.user.UserManager;
import com.velvomex.widgets.bank.stockBack.factory.StockBackGoalViewFactory;
import com.velvomex.widgets.bank.stockBack.repository.StockBackRepository;
import com.velvomex.widgets.common.WidgetOAuthTokenUtil;

import dagger.MembersInjector;

/**
 * Abstract and never instantiated; only its static methods are called.
 */
public abstract class StockBackGoalUpdateJob_MembersInjector implements MembersInjector<StockBackGoalUpdateJobService> {
  public static void injectFactory(StockBackGoalUpdateJobService instance,
      StockBackGoalViewFactory factory) {
    // A direct field write, so the target field cannot be private and must be reachable from this
    // package.
    instance.stockBackGoalViewFactory = factory;
  }

  public static void injectRepository(StockBackGoalUpdateJobService instance,
      StockBackRepository repository) {
    instance.stockBackWidgetRepository = repository;
  }

  public static void injectUserManager(StockBackGoalUpdateJobService instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectTokenUtil(StockBackGoalUpdateJobService instance,
      WidgetOAuthTokenUtil tokenUtil) {
    instance.widgetOAuthTokenUtil = tokenUtil;
  }
}
