/*
 * Fills the seven injectable fields of a DepositDirectFragment from Providers. The constructor or
 * create builds one injector that holds a Provider per field. injectMembers then asks each
 * Provider for a value and writes it straight into the fragment's package-visible fields, which is
 * why this class must sit in the same package. Each static inject method sets a single field from
 * the Provider it is given.
 */
package com.velvomex.alnozo.transactions.deposit;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.BankInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class DepositDirectFragment_MembersInjector implements MembersInjector<DepositDirectFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<BankInfo> bankInfoProvider;

  private final Provider<AutoStashService> autoStashServiceProvider;

  private final Provider<TransactionService> transactionServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<TransactionLogger> transactionLoggerProvider;

  /**
   * The Providers are only stored here and are queried later in injectMembers, so building the
   * injector obtains no dependencies. The asserts check for null only when assertions are enabled;
   * otherwise a null Provider shows up as a NullPointerException at injection time.
   */
  public DepositDirectFragment_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider) {  
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert autoStashServiceProvider != null;
    this.autoStashServiceProvider = autoStashServiceProvider;
    assert transactionServiceProvider != null;
    this.transactionServiceProvider = transactionServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert transactionLoggerProvider != null;
    this.transactionLoggerProvider = transactionLoggerProvider;
  }

  /**
   * Takes the same argument order as the constructor. All seven Provider types differ, so passing
   * them in the wrong order fails to compile instead of wiring the wrong field.
   */
  public static MembersInjector<DepositDirectFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider) {  
      return new DepositDirectFragment_MembersInjector(
          userManagerProvider,
          bankInfoProvider,
          autoStashServiceProvider,
          transactionServiceProvider,
          compositeSubscriptionProvider,
          analyticLoggerProvider,
          transactionLoggerProvider);
  }

  /**
   * Calls get() on every Provider for each fragment, so whether fragments share an instance
   * depends on what each Provider returns. Fields are assigned in the same order as the
   * constructor arguments.
   */
  @Override
  public void injectMembers(DepositDirectFragment instance) {
    // Rejects a null fragment before any Provider is queried, so a failed call creates no
    // dependency.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userManager = userManagerProvider.get();
    instance.bankInfo = bankInfoProvider.get();
    instance.autoStashService = autoStashServiceProvider.get();
    instance.transactionService = transactionServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.transactionLogger = transactionLoggerProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters make no null check, so a null instance throws when
   * its field is assigned.
   */
  public static void injectUserManager(
      DepositDirectFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectBankInfo(
      DepositDirectFragment instance, Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectAutoStashService(
      DepositDirectFragment instance, Provider<AutoStashService> autoStashServiceProvider) {
    instance.autoStashService = autoStashServiceProvider.get();
  }

  public static void injectTransactionService(
      DepositDirectFragment instance, Provider<TransactionService> transactionServiceProvider) {
    instance.transactionService = transactionServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      DepositDirectFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAnalyticLogger(
      DepositDirectFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectTransactionLogger(
      DepositDirectFragment instance, Provider<TransactionLogger> transactionLoggerProvider) {
    instance.transactionLogger = transactionLoggerProvider.get();
  }
}
